package br.com.solsaza.mobileserver;

import java.io.IOException;
import java.util.Properties;

public class MobileServerProperties {


	private Properties properties; // Carrega o Properties.  
    private static final String MOBILESERVER_PROPERTIES_FILE = "mobile-server.properties"; //Arquivo properties da aplicação.
    
    private static MobileServerProperties instance = null;  
  
    MobileServerProperties() {
        try {
            properties = new Properties();
            // Loads the file relative to this class's package. If the resource is absent the
            // stream is null and load throws an unchecked exception, which this catch does not
            // handle.
            try (java.io.InputStream in = MobileServerProperties.class.getResourceAsStream(MOBILESERVER_PROPERTIES_FILE)) {
                properties.load(in);
            }
        } catch (IOException e) {
            System.out.println("Erro ao carregar properties Geral");
            e.printStackTrace();
        }
    }
   
    /**
     * Lazy singleton; synchronized, so concurrent first calls share one fully loaded instance.
     */
    public static synchronized MobileServerProperties getInstance() { // obtendo a instancia.
        if (instance == null) {
            instance = new MobileServerProperties(); // Nova Instancia
        }
        return instance; // Retorna o Properties
    }
    public String getEcommerceContext() {
    	// A missing version.ecommerce key yields "ecommerce-null" rather than failing.
    	return "ecommerce-"+properties.getProperty("version.ecommerce");
    }
    public String getMobileServerContext() {
    	return "mobile-server-"+properties.getProperty("version.mobileserver");
    }
}
