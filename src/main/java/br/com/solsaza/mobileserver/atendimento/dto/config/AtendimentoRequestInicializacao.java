package br.com.solsaza.mobileserver.atendimento.dto.config;

public class AtendimentoRequestInicializacao {

	/**
	 * Flow version the client holds; the server sends a new action list when it differs.
	 */
	public String versaoAplicacao;

}
