/*
 * Sends HTTP requests through HttpURLConnection and returns the response body as one string. The
 * JSON variants serialize the request and parse the reply through a Gson builder shared by all
 * instances. Every public method opens a fresh connection, applies this instance's timeouts,
 * writes any body and hands the connection to getResponseBody. That method picks the success or
 * error stream, unwraps gzip and, by default, raises EcommerceException for any status other than
 * 200 or 201. send lets the caller choose the method, the headers and how an error status is
 * handled.
 */
package br.com.solsaza.ecommerce.communication;

import br.com.solsaza.ecommerce.exception.EcommerceErro;
import br.com.solsaza.ecommerce.exception.EcommerceException;
import br.com.solsaza.ecommerce.gson.IntegerDeserializer;
import br.com.solsaza.ecommerce.gson.LongDeserializer;
import br.com.solsaza.ecommerce.gson.ShortDeserializer;
import br.com.solsaza.ecommerce.gson.StringDeserializer;

import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class HTTPCommunication {

    /**
     * Defaults are 60 s for reads and 30 s for connects, in milliseconds as HttpURLConnection
     * expects.
     */
    private int readTimeout = 60*1000;
    private int connectionTimeout = 30*1000;

	Logger logger = LoggerFactory.getLogger(HTTPCommunication.class);

    /**
     * Adapters are registered once in the static block, and each JSON call then uses create() to
     * get a Gson that has them.
     */
    private static final GsonBuilder builder = new GsonBuilder();

    static {
        builder.registerTypeAdapter(String.class, new StringDeserializer());
        builder.registerTypeAdapter(Long.class, new LongDeserializer());
        builder.registerTypeAdapter(Integer.class, new IntegerDeserializer());
        builder.registerTypeAdapter(Short.class, new ShortDeserializer());
    }


    public HTTPCommunication(){

    }

    /**
     * The read timeout comes first and the connect timeout second, both in milliseconds.
     */
    public HTTPCommunication(int readTimeout,int connectionTimeout){
        this.connectionTimeout = connectionTimeout;
        this.readTimeout = readTimeout;
    }


    private String getResponseBody(HttpURLConnection con) throws IOException, EcommerceException {

        return getResponseBody(con,true);
    }

    /**
     * With failOnError false, a 4xx or 5xx body is read from the error stream and returned like a
     * success body. With true, the exception is thrown inside the try, so the reader is still
     * closed and the body is not read. A null stream, as when the server sends no error body,
     * becomes an IOException that carries the status.
     */
    private String getResponseBody(HttpURLConnection con, boolean failOnError) throws IOException, EcommerceException {
        InputStream responseStream;
        if (con.getResponseCode() == 200 || con.getResponseCode() == 201)
            responseStream = con.getInputStream();
        else
            responseStream = con.getErrorStream();
        if (responseStream == null)
            throw new IOException("Erro na execução do request. Http Code: " + con.getResponseCode());
        BufferedReader reader;
        if ("gzip".equals(con.getContentEncoding())) {
                reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(responseStream)));
            } else
                reader = new BufferedReader(new InputStreamReader(responseStream));
        StringBuilder sb = new StringBuilder();
        try {
            if (con.getResponseCode() != 200 && con.getResponseCode() != 201 && failOnError)
                throw new EcommerceException("Erro HTTP: " + con.getResponseCode(), EcommerceErro.FALHA_COMUNICACAO_AUTORIZADORA.codigoErro);
            String line;
            // readLine strips line breaks, so a multi-line body comes back joined on one line.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            reader.close();
        }
        String response = sb.toString();
        // only the size is logged, the body may carry payment or user data
        logger.info("HttpCommmunicationResponse: " + response.length() + " caracteres");
        return response;
    }

    public String doPostXml(String url, String data) throws ConnectException, IOException, EcommerceException {
        // Posts the data as application/x-www-form-urlencoded with a null encoding, so the body is
        // written in the platform default charset.
        return doPost(url, "application/x-www-form-urlencoded", data);
    }


    private String doPost(String url, String contentType, String data) throws ConnectException, IOException, EcommerceException {
        return doPost(url, contentType, data,null);
    }

    public String doGet(String url) throws ConnectException, IOException, EcommerceException{
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod("GET");
        con.setConnectTimeout(connectionTimeout);
        con.setReadTimeout(readTimeout);
        return getResponseBody(con);
    }


    /**
     * A non-null encoding switches the writer to UTF-8, and null keeps the platform default
     * charset. The body must be written and the writer closed before getResponseBody, whose first
     * status check completes the exchange.
     */
    private String doPost(String url, String contentType, String data,String encoding) throws ConnectException, IOException, EcommerceException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod("POST");
        con.setDoInput(true);
        con.setDoOutput(true);
        con.setUseCaches(false);
        con.setDefaultUseCaches(false);
        con.setConnectTimeout(connectionTimeout);
        con.setReadTimeout(readTimeout);
        con.setRequestProperty("Content-Type", contentType);
        con.setRequestProperty("Accept-Encoding", "gzip, deflate");
        con.setRequestProperty("Connection", "Keep-Alive");
        PrintWriter writer = null;
        if (encoding!=null){
        	writer = new PrintWriter(new OutputStreamWriter(con.getOutputStream(), "UTF-8"));
        } else {
        	writer = new PrintWriter(new OutputStreamWriter(con.getOutputStream()));
        }
        // only the size is logged, the body may carry card data
        logger.info("HttpCommmunicationRequest: " + (data == null ? 0 : data.length()) + " caracteres");
        writer.write(data);
        writer.close();
        return getResponseBody(con);

    }

    @SuppressWarnings("unchecked")
	public <T> T doPostJson(String url, Object toSend, Class<T> tClass) throws ConnectException, IOException, EcommerceException {
        // A fresh Gson from the shared builder serializes toSend, which is posted as UTF-8 JSON.
        // The reply is then parsed into tClass, and an empty reply yields null.
        String data = builder.create().toJson(toSend);
        try {
            String result = doPost(url,"application/json", data, "UTF-8");
            return builder.create().fromJson(result, tClass);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Aguarda o tempo informado (em milissegundos) antes de enviar o POST JSON.
     */
    public <T> T doPostJson(String url, Object toSend, Class<T> tClass,long timeSleep) throws ConnectException, IOException, EcommerceException
    {
    	try {
			// An interrupt cuts the wait short, keeps the thread's interrupt flag and sends nothing.
			Thread.sleep(timeSleep);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			// InterruptedIOException is an IOException, so it fits this method's throws clause
			// without adding a new checked type.
			throw new java.io.InterruptedIOException(e.getMessage());
		}

    	return doPostJson(url, toSend, tClass);
    }
    
    @SuppressWarnings("unchecked")
	public <T> T doPostJson(String url, String encoding, Object toSend, Class<T> tClass) throws ConnectException, IOException, EcommerceException {
	        // As in doPost, any non-null encoding writes the body as UTF-8.
	        String data = builder.create().toJson(toSend);
	        try {
	            String result = doPost(url,"application/json", data,encoding);
	        	return builder.create().fromJson(result, tClass);
	        } catch (ConnectException e){
	        	throw e;
	        } catch (UnsupportedEncodingException e) {
	            throw new RuntimeException(e.getMessage(), e);
	        } catch (IOException e){
	        	throw e;
	        } catch (EcommerceException e){
	        	throw e;
	        }
    }

    /**
     * headers must not be null because its entries are iterated. They are applied after
     * Connection: Keep-Alive, so a caller's own Connection header replaces it.
     */
    public String send(String url,Map<String,String> headers,String method,String data, boolean failOnError) throws ConnectException, IOException, EcommerceException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod(method);
        con.setRequestProperty("Connection", "Keep-Alive");
        for (Map.Entry<String,String> entry : headers.entrySet())
            con.setRequestProperty(entry.getKey(),entry.getValue());
        con.setConnectTimeout(connectionTimeout);
        con.setReadTimeout(readTimeout);
        // Only non-GET methods get a body, and for GET the data is not written. The body uses the
        // platform default charset.
        if (!method.equalsIgnoreCase("GET")) {
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setDefaultUseCaches(false);
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(con.getOutputStream()));
            writer.write(data);
            writer.close();
        }
        return getResponseBody(con, failOnError);
    }

}
