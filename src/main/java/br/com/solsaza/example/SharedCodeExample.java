/*
 * Starts a local HTTP server on a loopback port, runs HTTPCommunication against it, then prints
 * what some shared helpers and DTOs give for the command-line arguments. /pedido computes a total
 * from the posted order and sends it back, and /eco answers 401 unless an Authorization header
 * came with the request. The try/finally keeps every client call between start and stop, and the
 * helper and DTO checks run after the server is stopped.
 */
package br.com.solsaza.example;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import br.com.solsaza.ecomerce.helper.PracaHelper;
import br.com.solsaza.ecommerce.EcommerceProperties;
import br.com.solsaza.ecommerce.communication.HTTPCommunication;
import br.com.solsaza.ecommerce.communication.SystemPropertiesHelper;
import br.com.solsaza.ecommerce.constantes.ParametrosSistemaConst;
import br.com.solsaza.ecommerce.exception.EcommerceException;
import br.com.solsaza.ecommerce.lojavirtual.dto.DadosPortadorLVDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.request.RequestCompraPedidoEcommerceDTO;

/**
 * Example of the shared code as a library: a small HTTP endpoint on 127.0.0.1 answers
 * HTTPCommunication's JSON POST, GET and send; then the helpers and DTO rules run on the
 * arguments (card number, application code, CPF).
 */
public class SharedCodeExample {

	public static class Pedido {
		public String cartao;
		public Integer quantidade;
		public Integer valorUnitario;
		public Integer total;
	}

	public static void main(String[] args) throws Exception {
		// Arguments are optional (card number, application code, CPF) and missing ones take these
		// defaults; a non-numeric second argument makes parseInt throw.
		String cartao = args.length > 0 ? args[0] : "4111 1111-1111 1111";
		int aplicacao = args.length > 1 ? Integer.parseInt(args[1]) : 19;
		String cpf = args.length > 2 ? args[2] : "";

		// Port 0 lets the system choose a free port and backlog 0 takes the default; the chosen
		// port is read back after start.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/pedido", ex -> {
			Pedido pedido = new Gson().fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Pedido.class);
			// Both quantidade and valorUnitario must be in the posted JSON, because unboxing a
			// missing one fails; the client's 3 and 250 give 750.
			pedido.total = pedido.quantidade * pedido.valorUnitario;
			// The reply sends quantidade as a quoted string, so "quantidade":3 becomes
			// "quantidade":"3", while total stays a number.
			send(ex, 200, new Gson().toJson(pedido).replace("\"quantidade\":" + pedido.quantidade, "\"quantidade\":\"" + pedido.quantidade + "\""));
		});
		// Sends back the method, query string and Authorization value, with status 200 when that
		// header is present and 401 when it is not.
		server.createContext("/eco", ex -> send(ex, ex.getRequestHeaders().containsKey("Authorization") ? 200 : 401,
				ex.getRequestMethod() + " " + ex.getRequestURI().getQuery() + " " + ex.getRequestHeaders().getFirst("Authorization")));
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			HTTPCommunication http = new HTTPCommunication();
			Pedido pedido = new Pedido();
			pedido.cartao = cartao;
			pedido.quantidade = 3;
			pedido.valorUnitario = 250;
			Pedido resposta = http.doPostJson(base + "/pedido", pedido, Pedido.class);
			System.out.println("POST JSON: total=" + resposta.total + " quantidade=" + resposta.quantidade);
			System.out.println("GET: " + http.send(base + "/eco?aplicacao=" + aplicacao, Collections.singletonMap("Authorization", "token-" + aplicacao), "GET", null, true));
			try {
				http.doGet(base + "/eco?sem=token");
			} catch (EcommerceException e) {
				// Only EcommerceException is caught here; any other failure leaves main through
				// the finally, which still stops the server.
				System.out.println("GET without token: EcommerceException " + e.getMessage() + " (erro " + e.getIdErro() + ")");
			}
		} finally {
			server.stop(0);
		}

		// With the default application 19 the property is set to "8019", and the next line shows
		// what SystemPropertiesHelper gives for that parameter.
		System.setProperty(ParametrosSistemaConst.SCOM_PORT.parametro, String.valueOf(8000 + aplicacao));
		System.out.println("SystemPropertiesHelper scom.port: " + new SystemPropertiesHelper().getInteger(ParametrosSistemaConst.SCOM_PORT));
		System.out.println("EcommerceProperties context: " + EcommerceProperties.getInstance().getEcommerceContext());
		System.out.println("PracaHelper praca of application " + aplicacao + ": " + PracaHelper.getPracaFromAplicacao(aplicacao));

		DadosPortadorLVDTO portador = new DadosPortadorLVDTO();
		portador.setNumeroCartao(cartao);
		System.out.println("DadosPortadorLVDTO card number: " + portador.numeroCartao());
		RequestCompraPedidoEcommerceDTO compra = new RequestCompraPedidoEcommerceDTO();
		compra.cpfUsuario = cpf;
		compra.cpfFavorecido = "12345678909";
		System.out.println("RequestCompraPedidoEcommerceDTO CPF: " + compra.getCpfUsuario());
	}

	/**
	 * The content length is the UTF-8 byte count, not the character count; an empty text gives 0,
	 * which HttpServer treats as chunked. Closing the body ends the exchange.
	 */
	private static void send(com.sun.net.httpserver.HttpExchange ex, int code, String text) throws java.io.IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}
}
