/*
 * Runs the JDK's HTTP server on a free loopback port for the whole class and checks
 * HTTPCommunication against it: JSON posts and replies, gzip-encoded bodies, custom headers, and
 * how error codes surface. Every context answers through reply, which can gzip the body and set
 * Content-Encoding. start has to run before the tests and stop after them, since every request URL
 * is built from base.
 */
package br.com.solsaza.ecommerce.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.GZIPOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import br.com.solsaza.ecommerce.exception.EcommerceException;

/** On Robolectric, since the shared code logs through slf4j-android. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HTTPCommunicationTest {

	/**
	 * The fields are boxed so that total can come back null and quantidade can arrive as a quoted
	 * number.
	 */
	public static class Item {
		public String nome;
		public Integer quantidade;
		public Long total;
	}

	private static HttpServer server;
	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port, and base reads it back once the server has
		// started.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// JSON: echoes the name, doubles the quantity as a quoted number, total is null
		server.createContext("/json", ex -> {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// The regexes pull the fields out of the raw request body, so for vaga and 21 the
			// reply carries VAGA and "42".
			String nome = body.replaceAll(".*\"nome\":\"([^\"]*)\".*", "$1");
			int qtd = Integer.parseInt(body.replaceAll(".*\"quantidade\":(\\d+).*", "$1"));
			reply(ex, 200, "{\"nome\":\"" + nome.toUpperCase() + "\",\"quantidade\":\"" + (qtd * 2) + "\",\"total\":null}", false);
		});
		server.createContext("/gzip", ex -> reply(ex, 200, "compactado " + ex.getRequestMethod(), true));
		server.createContext("/header", ex -> reply(ex, 200, "X=" + ex.getRequestHeaders().getFirst("X-Teste"), false));
		server.createContext("/erro", ex -> reply(ex, 500, "falhou", false));
		server.createContext("/criado", ex -> reply(ex, 201, "{\"nome\":\"criado\"}", false));
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	private static void reply(HttpExchange ex, int code, String text, boolean gzip) throws java.io.IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		if (gzip) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try (GZIPOutputStream gz = new GZIPOutputStream(bos)) {
				gz.write(bytes);
			}
			bytes = bos.toByteArray();
			ex.getResponseHeaders().add("Content-Encoding", "gzip");
		}
		// The length sent must be the byte count after compression, not the length of the text.
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	@Test
	public void postJsonReadsRepliesThroughTheDeserializers() throws Exception {
		Item item = new Item();
		item.nome = "vaga";
		item.quantidade = 21;
		Item resposta = new HTTPCommunication().doPostJson(base + "/json", item, Item.class);
		assertEquals("VAGA", resposta.nome);
		// The reply sends "42" as a string, yet it is read back as Integer 42.
		assertEquals(Integer.valueOf(42), resposta.quantidade);
		assertNull(resposta.total);
	}

	@Test
	public void getUnzipsAndSendCarriesHeaders() throws Exception {
		HTTPCommunication http = new HTTPCommunication();
		assertEquals("compactado GET", http.doGet(base + "/gzip"));
		// With the last argument true, a failing status throws; here the header reaches the server
		// and comes back as X=abc.
		assertEquals("X=abc", http.send(base + "/header", Collections.singletonMap("X-Teste", "abc"), "GET", null, true));
	}

	@Test
	public void httpErrorBecomesEcommerceExceptionUnlessNotFailing() throws Exception {
		HTTPCommunication http = new HTTPCommunication();
		try {
			http.doGet(base + "/erro");
			fail();
		} catch (EcommerceException e) {
			assertTrue(e.getMessage().contains("500"));
		}
		// With false, the 500 reply returns its body instead of throwing, while the 201 on the
		// next line counts as success.
		assertEquals("falhou", http.send(base + "/erro", Collections.<String, String>emptyMap(), "POST", "x", false));
		assertEquals("criado", http.doPostJson(base + "/criado", new Item(), Item.class).nome);
	}
}
