/*
 * Loads ecommerce.properties into one lazily created instance and derives the context name from
 * its version.ecommerce key. The resource name is relative, so it is resolved in this class's
 * package on the classpath.
 */
package br.com.solsaza.ecommerce;

import java.io.IOException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EcommerceProperties {

	private static final String ECOMMERCE_PROPERTIES_FILE = "ecommerce.properties";

	private static EcommerceProperties instance = null;
	private final Logger logger = LoggerFactory.getLogger(EcommerceProperties.class);
	private Properties properties;

	EcommerceProperties() {
		try{
			this.properties = new Properties();
			try (java.io.InputStream in = EcommerceProperties.class.getResourceAsStream(ECOMMERCE_PROPERTIES_FILE)) {
				this.properties.load(in);
			}
		}catch(IOException e){
			logger.error("Erro ao carregar properties Geral",e);
		}
	}

	public static EcommerceProperties getInstance(){
		if (instance==null){
			instance = new EcommerceProperties();
		}
		return instance;
	}

	public String getEcommerceContext() {
		// With version.ecommerce=2 this returns "ecommerce2", and with the key absent it returns
		// "ecommerce". A load error is only logged, so this can still run with few or no keys
		// loaded.
		return "ecommerce" + properties.getProperty("version.ecommerce", "");
	}

}
