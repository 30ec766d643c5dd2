package br.com.solsaza.mobileserver.stub;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import br.com.solsaza.ecomerce.usuario.dto.RequestUsuarioFacebookDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioCadastroEnvioTokenRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.UsuarioCadastroEnvioTokenResponse;
import br.com.solsaza.ecommerce.lojavirtual.dto.ValidaLoginUsuarioRequest;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.AcaoResponse;
import br.com.solsaza.mobileserver.atendimento.dto.FinalizaAtendimentoRequest;
import br.com.solsaza.mobileserver.atendimento.dto.config.AcaoVO;
import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRespInicializacao;
import br.com.solsaza.mobileserver.atendimento.dto.config.Resposta;
import br.com.solsaza.mobileserver.dto.ConsultaParametroTerminalResponse;
import br.com.solsaza.mobileserver.dto.ConsultaTerminalRequest;
import br.com.solsaza.mobileserver.dto.ConsultaTerminalResponse;
import br.com.solsaza.mobileserver.dto.InicializacaoRequest;
import br.com.solsaza.mobileserver.dto.InicializacaoResponse;
import br.com.solsaza.mobileserver.dto.SignOnRequest;
import br.com.solsaza.mobileserver.dto.SignOnResponse;

/**
 * STAND-IN for the mobile server, which can't be had here: a small HTTP server on 127.0.0.1 with
 * the endpoints that the app calls. Terminals are registered by serial and kept in memory with
 * their sequence; versions, parameters, users and the service flow come from the data files in
 * stubs/server/data; every reply is computed from the request.
 */
public class MobileServerStub {

	/** A terminal known to the server; tests may set ativo to 0. */
	public static class Terminal {
		public int id;
		public String serial;
		public int sequencial;
		public int ativo = 1;
	}

	public final Map<String, Terminal> terminals = new LinkedHashMap<>();
	public final Properties settings = new Properties();
	/** The chats that the app finished, as it sent them. */
	public final List<FinalizaAtendimentoRequest> finishedChats = new ArrayList<>();
	private final Map<String, String[]> users = new HashMap<>();
	private final Map<String, Integer> tokensResent = new HashMap<>();
	private final AtendimentoRespInicializacao flow;
	private final Gson gson = new Gson();
	private final HttpServer server;

	public MobileServerStub(File dataDir) throws IOException {
		try (Reader reader = new FileReader(new File(dataDir, "server.properties"), StandardCharsets.UTF_8)) {
			settings.load(reader);
		}
		for (String line : Files.readAllLines(new File(dataDir, "usuarios.csv").toPath(), StandardCharsets.UTF_8))
			if (!line.startsWith("#") && !line.isBlank())
				users.put(line.split(";")[0], line.split(";", -1));
		try (Reader reader = new FileReader(new File(dataDir, "fluxo.json"), StandardCharsets.UTF_8)) {
			flow = gson.fromJson(reader, AtendimentoRespInicializacao.class);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(settings.getProperty("port"))), 0);
		route("/config/inicializarAplicacaoVT", InicializacaoRequest.class, this::initialize);
		route("/config/realizarSignOn", SignOnRequest.class, this::signOn);
		route("/config/validarLoginUsuario", ValidaLoginUsuarioRequest.class, r -> login(r.email, r.senha));
		route("/config/loginFacebook", RequestUsuarioFacebookDTO.class, r -> login(r.email, null));
		route("/config/reenviaTokenCadastro", UsuarioCadastroEnvioTokenRequest.class, this::resendToken);
		route("/atendimento/processo", AcaoRequest.class, this::action);
		route("/atendimento/finaliza", FinalizaAtendimentoRequest.class, this::finish);
	}

	interface Handler<T> {
		Object reply(T request);
	}

	private <T> void route(String path, Class<T> requestClass, Handler<T> handler) {
		server.createContext("/mobileserver" + path, exchange -> {
			T request = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), requestClass);
			Object reply;
			synchronized (this) {
				reply = handler.reply(request);
			}
			send(exchange, gson.toJson(reply));
		});
	}

	private static void send(HttpExchange exchange, String json) throws IOException {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public MobileServerStub start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	/** Compares dotted versions number by number. */
	static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
			if (d != 0)
				return d;
		}
		return 0;
	}

	private InicializacaoResponse initialize(InicializacaoRequest request) {
		ConsultaTerminalRequest terminalRequest = request.consultaTerminalRequest;
		Terminal terminal = terminals.get(terminalRequest.serialTerminal);
		if (terminal == null) {
			terminal = new Terminal();
			terminal.id = 1000 + terminals.size() + 1;
			terminal.serial = terminalRequest.serialTerminal;
			terminals.put(terminal.serial, terminal);
		}
		ConsultaTerminalResponse terminalResponse = new ConsultaTerminalResponse();
		terminalResponse.idTerminal = terminal.id;
		terminalResponse.codigoTerminal = String.format("%08x", terminal.id);
		terminalResponse.codigoControleSerial = (long) (terminal.serial.hashCode() & 0x7fffffff) % 900000 + 100000;
		terminalResponse.codigoPatrimonio = String.format("%08x%08x", terminal.id, terminal.serial.hashCode());
		terminalResponse.sequencial = terminal.sequencial;
		terminalResponse.ativo = terminal.ativo;
		terminalResponse.versaoAPP = settings.getProperty("versaoAtual");
		String version = terminalRequest.versaoAPP;
		terminalResponse.statusAtualizacao = compareVersions(version, settings.getProperty("versaoMinima")) < 0 ? 3
				: compareVersions(version, settings.getProperty("versaoAtual")) < 0 ? 2 : 1;

		ConsultaParametroTerminalResponse parameters = new ConsultaParametroTerminalResponse();
		for (String name : settings.stringPropertyNames())
			if (name.startsWith("parametro."))
				parameters.parametros.put(name.substring("parametro.".length()), settings.getProperty(name));
		// with no terminal parameters configured, the lookup fails
		if (parameters.parametros.isEmpty())
			parameters.statusTransacao = 99;

		AtendimentoRespInicializacao atendimento = new AtendimentoRespInicializacao();
		atendimento.versao = flow.versao;
		atendimento.idFluxo = flow.idFluxo;
		String clientVersion = request.inicializaAtendimentoWhatsApp == null ? null : request.inicializaAtendimentoWhatsApp.versaoAplicacao;
		atendimento.flAtualizaVersao = !flow.versao.equals(clientVersion);
		atendimento.acoes = atendimento.flAtualizaVersao ? flow.acoes : new AcaoVO[0];

		InicializacaoResponse response = new InicializacaoResponse(terminalResponse, parameters);
		response.inicializaAtendimentoWhatsApp = atendimento;
		return response;
	}

	private SignOnResponse signOn(SignOnRequest request) {
		SignOnResponse response = new SignOnResponse();
		Terminal terminal = null;
		for (Terminal t : terminals.values())
			if (t.id == request.codigoTerminal)
				terminal = t;
		if (terminal == null || terminal.ativo == 0) {
			response.statusTransacao = 2;
			response.descricaoErro = "Terminal " + request.codigoTerminal + " não cadastrado.";
		} else if (request.sequencialTerminal <= terminal.sequencial) {
			response.statusTransacao = 3;
			response.descricaoErro = "Sequencial " + request.sequencialTerminal + " inválido.";
		} else {
			terminal.sequencial = request.sequencialTerminal;
		}
		return response;
	}

	/**
	 * 0 active, 1 awaiting activation, 37 incomplete registration, 39 unknown user, 5 wrong password
	 * (a request without a password, as after activation, is not checked). Awaiting activation, the
	 * token went by e-mail (flag 1) to a user without a phone, by e-mail or SMS (flag 3) to one with
	 * a phone; after one resend by SMS only (flag 4, idErro 1), after more by both (5), or by e-mail
	 * again to a user without a phone (5, idErro 2).
	 */
	private DadosPedidosUsuarioInicializacaoDTO login(String email, String password) {
		DadosPedidosUsuarioInicializacaoDTO response = new DadosPedidosUsuarioInicializacaoDTO();
		String[] user = users.get(email);
		response.email = email;
		if (user == null) {
			response.statusTransacao = 39;
			response.descricaoErro = "Usuário " + email + " não cadastrado.";
		} else if (password != null && !user[1].equals(password)) {
			response.statusTransacao = 5;
			response.descricaoErro = "Senha inválida.";
		} else {
			response.statusTransacao = user[2].equals("ATIVO") ? 0 : user[2].equals("AGUARDANDO_ATIVACAO") ? 1 : 37;
			response.descricaoErro = response.statusTransacao == 0 ? "" : "Cadastro de " + user[3] + ": " + user[2];
			int resent = tokensResent.getOrDefault(email, 0);
			boolean phone = !user[5].isEmpty();
			response.idErro = response.statusTransacao != 1 ? 0 : !phone && resent > 0 ? 2 : 1;
			response.flagAtivaCadastro = response.statusTransacao != 1 ? 0 : resent == 0 ? (phone ? 3 : 1) : resent == 1 && phone ? 4 : 5;
			response.celular = user[5];
			response.nomeUsuario = user[3];
			response.idUsuario = Long.valueOf(user[4]);
		}
		return response;
	}

	private UsuarioCadastroEnvioTokenResponse resendToken(UsuarioCadastroEnvioTokenRequest request) {
		UsuarioCadastroEnvioTokenResponse response = new UsuarioCadastroEnvioTokenResponse();
		String[] user = users.get(request.email);
		boolean waiting = user != null && user[2].equals("AGUARDANDO_ATIVACAO");
		if (waiting) {
			int resent = tokensResent.merge(request.email, 1, Integer::sum);
			response.enviouSms = !user[5].isEmpty();
			response.enviouEmail = !response.enviouSms || resent > 1;
		}
		response.statusTransacao = waiting ? 0 : 1;
		response.descricaoErro = waiting ? "" : "Nenhum cadastro aguardando ativação para " + request.email + ".";
		return response;
	}

	private AcaoVO findAction(long code) {
		for (AcaoVO action : flow.acoes)
			if (action.codigoAcao == code)
				return action;
		return null;
	}

	/** Moves the chat from the answered action to the next one of the chosen answer. */
	private AcaoResponse action(AcaoRequest request) {
		AcaoVO current = findAction(request.codigoAcao);
		long next = 1;
		if (current != null)
			for (Resposta answer : current.resposta)
				if (answer.idResposta == request.idResposta)
					next = answer.idProximaAcao;
		AcaoVO action = findAction(next);
		AcaoResponse response = new AcaoResponse();
		response.codigoAcao = action.codigoAcao;
		response.descricaoAcao = action.descricaoAcao;
		response.dadosResposta = request.dadosRequest == null ? "" : request.dadosRequest;
		response.flGuardaResposta = request.dadosRequest == null ? "N" : "S";
		response.flDescricaoServidor = "N";
		return response;
	}

	private JsonObject finish(FinalizaAtendimentoRequest request) {
		finishedChats.add(request);
		JsonObject response = new JsonObject();
		response.addProperty("flagErro", "N");
		response.addProperty("statusTransacao", "0");
		response.addProperty("descricao", "Protocolo " + request.codigoTerminal + "-" + request.idFluxo + "-" + (request.dados == null ? 0 : request.dados.size()));
		return response;
	}

	public static void main(String[] args) throws IOException {
		MobileServerStub stub = new MobileServerStub(new File(args.length > 0 ? args[0] : "stubs/server/data")).start();
		System.out.println("Mobile server stand-in on http://127.0.0.1:" + stub.settings.getProperty("port") + "/mobileserver");
	}
}
