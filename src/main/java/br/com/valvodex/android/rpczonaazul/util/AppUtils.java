/*
 * Holds app-wide helpers in one eagerly created singleton: device naming, mapping server and
 * card-read error text to user messages, partner codes per variant, network checks, the parameter
 * map sent with web requests, private PNG storage, URL building and a local IPv4 lookup. Methods
 * that read strings, the brand or preferences go through the shared application field, so
 * setApplication must run before translateError, buildRequestParams or getOperatorName. The
 * network, image and URL helpers use the Context they are given instead.
 */
package br.com.valvodex.android.rpczonaazul.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import br.com.solsaza.rpc.recharge.RechargeMobile;
import br.com.solsaza.rpc.security.SecurityRPC;
import br.com.solsaza.rpc.security.Sha256Helper;
import br.com.valvodex.android.rpczonaazul.R;
import br.com.valvodex.android.rpczonaazul.app.ZonaAzulApplication;
import br.com.valvodex.android.rpczonaazul.device.PermissionHelper;
import br.com.valvodex.android.rpczonaazul.model2.AppVariant;
import br.com.valvodex.android.rpczonaazul.model2.FieldType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUtils {

    /**
     * Created when the class loads; getInstance returns this same object to every caller, so the
     * application field and typesByCode are shared.
     */
    private static final AppUtils instance = new AppUtils();

    /**
     * Null until setApplication runs; any method that dereferences it throws NullPointerException
     * before then.
     */
    private ZonaAzulApplication application;
    private final List<Object> items = new ArrayList<Object>();
    private final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    private NumberFormat numberFormat = new DecimalFormat("#,###,###,##0.00");
    /**
     * Public and mutable; looking up an unknown code returns null, not a default type.
     */
    public HashMap<String, FieldType> typesByCode = new HashMap<String, FieldType>();

    {
        // The instance initializer fills the map before the constructor body runs. Keys are
        // case-sensitive, so "I" and "IM" are distinct entries.
        typesByCode.put("A", FieldType.ANEXO);
        typesByCode.put("B", FieldType.COMBO_BOX);
        typesByCode.put("C", FieldType.CLASSIFICACAO);
        typesByCode.put("D", FieldType.DIGITAR);
        typesByCode.put("I", FieldType.IMAGEM);
        typesByCode.put("L", FieldType.LOCALIZACAO);
        typesByCode.put("LI", FieldType.LINK);
        typesByCode.put("M", FieldType.MULTIPLA_ESCOLHA);
        typesByCode.put("N", FieldType.NULO);
        typesByCode.put("S", FieldType.STRING);
        typesByCode.put("IM", FieldType.IMAGEM_MULTIPLA);
        typesByCode.put("SM", FieldType.STRING_MULTIPLA);
        typesByCode.put("P", FieldType.PROCESSO);
        typesByCode.put("DI", FieldType.DIGITAR_IMAGEM);
    }

    public void setApplication(ZonaAzulApplication application) {
        this.application = application;
    }

    public ZonaAzulApplication getApplication() {
        return application;
    }

    private AppUtils() {
    }

    public static AppUtils getInstance() {
        return instance;
    }

    /**
     * The startsWith check is case-sensitive: manufacturer "acme" with model "acme X1" gives "Acme
     * X1", and with model "X1" gives "Acme X1" by joining the capitalized manufacturer, a space
     * and the model.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases only the first character: null or empty input gives "", "aCME" gives "ACME", and
     * input already starting uppercase comes back unchanged.
     */
    private String capitalize(String s) {
        String res = "";
        if (s == null || s.length() == 0) {
            return res;
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            res = s;
        } else {
            res = Character.toUpperCase(first) + s.substring(1);
        }
        return res;
    }

    /**
     * Substring checks run in the order written, so the first match wins. Null and the lost-tag,
     * transceive and transaction errors all map to the same retry message. Text matching nothing
     * is returned unchanged. Patterns must match exactly, including case and the space in
     * "(RPC00099 )".
     */
    public String translateError(String erro) {
        if (erro == null) {
            return application.getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tente_novamente);
        } else if (erro.contains("CARTAO NAO POSSUI VALOR PARA RECARGA (SPTRANS00002)")) {
            return application.getString(R.string.msg_cartao_nao_possui_valor_para_recarga);
        } else if (erro.contains("SERVICO NAO DISPONIVEL")) {
            return application.getString(R.string.msg_servico_indisponivel_tente_novamente);
        } else if (erro.contains("ERRO NA TRANSACAO (RPC00099 )")) {
            return application.getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tente_novamente);
        } else if (erro.contains("Ja ha um cliente no Bankinho com o CPF")) {
            return "Já existe um cadastro para os dados informados.";
        } else if (erro.contains("Falha interna de cadastro no sistema.")) {
            return application.getString(R.string.msg_nao_foi_possivel_efetuar_o_cadastro_tente_novamente);
        } else if (erro.contains("Cartao Bloqueado")) {
            return application.getString(R.string.msg_cartao_bloqueado);
        } else if (erro.contains("Tag was lost")) {
            return application.getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tente_novamente);
        } else if (erro.contains("Tag is lost")) {
            return application.getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tente_novamente);
        } else if (erro.contains("Transceive failed")) {
            return application.getString(R.string.msg_nao_foi_possivel_consultar_o_cartao_tente_novamente);
        } else {
            return erro;
        }
    }

    /**
     * Any variant without a case gets "0"; a null variant throws NullPointerException, since an
     * enum switch dereferences its argument.
     */
    public String getPartnerCode(AppVariant variant) {
        switch (variant) {
            case ZONA_AZUL:
                return "YOUR_ZONA_AZUL_APP_ID";
            case BU:
                return "YOUR_BU_APP_ID";
            case BOM:
                return "YOUR_BOM_APP_ID";
            case BEM_LEGAL:
                return "YOUR_BEM_LEGAL_APP_ID";
            case NOSSO:
                return "YOUR_NOSSO_APP_ID";
            case TEM:
                return "YOUR_TEM_APP_ID";
            case VEM:
                return "YOUR_VEM_APP_ID";
            case LOJA_VIRTUAL_BU:
                return "YOUR_LOJA_VIRTUAL_BU_APP_ID";
            default:
                return "0";
        }
    }

    /**
     * Counts a network that is still connecting, so it is looser than canReachUrl, which needs a
     * connected network and an HTTP answer.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Only the mobile and Wi-Fi types are checked, so another transport such as Ethernet is not
     * counted.
     */
    public Boolean isAnyNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info3G = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo infoWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (cm != null) {
            if ((info3G != null && info3G.isConnectedOrConnecting())
                    || (infoWifi != null && infoWifi.isConnectedOrConnecting())) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    public boolean hasInternetAccess(Context applicationContext) {
        return canReachUrl(applicationContext, "http://www.google.com.br");
    }

    /**
     * Returns false without a request when no active network is connected; otherwise it makes a
     * blocking HTTP request, which Android rejects on the main thread with
     * NetworkOnMainThreadException.
     */
    public boolean canReachUrl(Context applicationContext, String url) {
        boolean hasInternetAccess = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            try {
                HttpURLConnection urlc = (HttpURLConnection) new URL(url).openConnection();
                urlc.setInstanceFollowRedirects(true);
                urlc.setConnectTimeout(10 * 1000);
                urlc.connect();

                // Aceita 200 e os redirecionamentos, exceto 304 e 306
                int responseCode = urlc.getResponseCode();
                // Here 200 and 302 pass, while 201, 304 and 308 fail. Any exception from
                // connecting or reading is caught, leaving the result false.
                if (responseCode == 200 || (responseCode >= 300 && responseCode <= 307 && responseCode != 306 && responseCode != 304)) {
                    hasInternetAccess = true;
                }
                urlc.disconnect();
            } catch (MalformedURLException ex) {
                // ignored
            } catch (IOException e) {
                // ignored
            }
        }
        return hasInternetAccess;
    }

    /**
     * Passes an empty location, so location_app is "" and the hash covers only the terminal ID and
     * ";".
     */
    public Map<String, String> getRequestParams(Context context) {
        return buildRequestParams("", context);
    }

    /**
     * Returns a new map per call. The version name loses "-SNAPSHOT", so "2.3-SNAPSHOT" is sent as
     * "2.3".
     */
    public Map<String, String> buildRequestParams(String location, Context context) {

        Map<String, String> paramsList = new HashMap<String, String>();

        // Obtém o ID do terminal
        int idTerminal = SecurityRPC.gTC();

        paramsList.put("nfc_app", "");

        // Envia o ID do terminal
        paramsList.put("id_terminal", idTerminal + "");

        // Envia o tipo de aplicação
        paramsList.put("tipo_aplicacao", application.getBrand().getSequence() + "");

        // Identifica que é android
        paramsList.put("tipo_os", "Android");

        // Informa a versão do android instalada
        paramsList.put("versao_os", application.getPreferences().getAndroidVersion() + "");

        // Informa a versão do app
        paramsList.put("versao_app", application.getVersionName().replace("-SNAPSHOT", "") + "");

        // Código do insumo
        paramsList.put("codigo_insumo", "0");

        // Valor da recarga
        paramsList.put("valor_recarga", "0");

        // Código do bilhete
        paramsList.put("cd_bilhete", "0");

        // Concatenating with "" turns every value into a String, and a null into "null". The
        // location hash below is SHA-256 of ID, ";" and location: ID 57 and location "x" give
        // "57;x", and a null location gives "57;null".
        paramsList.put("identity_app", RechargeMobile.gh() + "");

        // Localização
        paramsList.put("location_app", location + "");

        // Hash do ID do terminal junto com a localização
        paramsList.put("location_hash", Sha256Helper.sha256(idTerminal + ";" + location) + "");

        // Tipo de bilhete
        paramsList.put("cd_tipo_bilhete", "");

        // Informa que o hash deve ser validado
        paramsList.put("valida_hash", "true");

        // Informa que é login nativo
        paramsList.put("login_nativo", "true");

        // Oculta o cabeçalho
        paramsList.put("show_header", "false");

        // ID do usuário
        paramsList.put("IDUSUARIO", application.getPreferences().getLong("IDUSUARIO") + "");

        return paramsList;
    }

    /**
     * Needs the application set; the name is whatever TelephonyManager reports for the current
     * network operator.
     */
    public String getOperatorName() {
        TelephonyManager manager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        return carrierName;
    }

    /**
     * Adds ".png" to filename in the private "ImagemAtendimento" directory and overwrites any file
     * of that name. It returns the directory path, not the file path, even if writing failed, so
     * readers rebuild the name as loadImage does.
     */
    public String saveImage(Bitmap image, String filename, Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("ImagemAtendimento", Context.MODE_PRIVATE);
        File file = new File(directory, filename + ".png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);

            // Use the compress method on the BitMap object to write image to the OutputStream
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return directory.getAbsolutePath();
    }

    /**
     * Uses the same directory and suffix as saveImage; it returns null when the file is missing
     * (FileNotFoundException is an IOException) or cannot be decoded.
     */
    public Bitmap loadImage(String filename, Context context) {
        Bitmap bitmap = null;
        try {
            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir("ImagemAtendimento", Context.MODE_PRIVATE);
            File file = new File(directory, filename + ".png");
            try (InputStream inputStream = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * s is appended without a separator: "/mapa" yields ".../zonaAzul/mapa", while "mapa" yields
     * ".../zonaAzulmapa".
     */
    public String buildZonaAzulUrl(String s) {
        return "https://portal.parking.example/index.php/zonaAzul" + s;
    }

    /**
     * The second getString argument is a format argument, not a fallback: a resource "%1$s/api"
     * yields this URL plus "/api", and a resource without specifiers comes back as written.
     * getZonaAzulUrl follows the same rule.
     */
    public String getBaseUrl(Context context, int appBaseUrl) {
        return context.getResources().getString(appBaseUrl, "https://portal.parking.example");
    }

    public String getZonaAzulUrl(Context context, int appBaseUrl) {
        return context.getResources().getString(appBaseUrl, "https://portal.parking.example/index.php/zonaAzul");
    }

    /**
     * Returns the first non-loopback IPv4 address it finds, in interface order, or null when the
     * activity is finishing, permission is not granted, or enumeration fails.
     */
    public static String getLocalIpAddress(Activity activity) {
        // A finishing activity short-circuits before the permission request is made.
        if (!activity.isFinishing() && PermissionHelper.getInstance().requestInternetPermission(activity)) {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof java.net.Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException ex) {
                return null;
            }
        }
        return null;
    }

}
