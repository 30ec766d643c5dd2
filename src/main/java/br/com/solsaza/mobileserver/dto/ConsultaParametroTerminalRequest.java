/*
 * Request for a terminal's parameters, identified by the application id.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ConsultaParametroTerminalRequest extends Request implements Serializable {

	private static final long serialVersionUID = 1L;

	public int idAplicacao;

	/**
	 * No no-argument constructor, so callers must always supply idAplicacao.
	 */
	public ConsultaParametroTerminalRequest(int idAplicacao) {
		this.idAplicacao = idAplicacao;
	}

	@Override
	public String toString() {
		return "ConsultaParametroTerminalRequest [idAplicacao=" + idAplicacao + "]";
	}
}
