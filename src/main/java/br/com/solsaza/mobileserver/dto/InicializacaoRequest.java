/*
 * Single startup request that wraps the terminal query, the terminal parameter query and the
 * attendance-flow startup block. It adds a checksum, a location data version, a uuidFacebook
 * string and two hash strings, with hashValidacaoUsuario starting as null.
 */
package br.com.solsaza.mobileserver.dto;

import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRequestInicializacao;

import java.io.Serializable;

public class InicializacaoRequest extends Request implements Serializable {

	private static final long serialVersionUID = 1L;

	public ConsultaTerminalRequest consultaTerminalRequest;

	public ConsultaParametroTerminalRequest consultaParametroTerminalRequest;

	public String checksum;

	public Long versaoZaLocalizacao;
	
	public AtendimentoRequestInicializacao inicializaAtendimentoWhatsApp;
	
	public String uuidFacebook;
	
	public String hash;
	
	public String hashValidacaoUsuario = null;

	/**
	 * Protected, so only subclasses and this package can build an empty instance; other callers
	 * use the three-argument constructor.
	 */
	protected InicializacaoRequest() {
	}

	/**
	 * Sets only the three wrapped blocks; checksum, versaoZaLocalizacao, uuidFacebook and both
	 * hashes stay null until assigned.
	 */
	public InicializacaoRequest(ConsultaTerminalRequest consultaTerminalRequest, ConsultaParametroTerminalRequest consultaParametroTerminalRequest, AtendimentoRequestInicializacao inicializaAtendimentoWhatsApp) {
		this.consultaTerminalRequest = consultaTerminalRequest;
		this.consultaParametroTerminalRequest = consultaParametroTerminalRequest;
		this.inicializaAtendimentoWhatsApp = inicializaAtendimentoWhatsApp;
	}

	@Override
	public String toString() {
		// Calls toString on both nested queries directly, so both must be non-null or this throws
		// NullPointerException. Only checksum is printed from the other fields.
		return "InicializacaoRequest [consultaTerminalRequest=" + consultaTerminalRequest.toString() + ", consultaParametroTerminalRequest=" + consultaParametroTerminalRequest.toString() + ", checksum=" + checksum + "]";
	}
}
