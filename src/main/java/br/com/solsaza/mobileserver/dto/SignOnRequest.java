/*
 * Sign-on request fields: terminal code and sequence, network, application, app version and an id.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class SignOnRequest extends Request implements Serializable {

	private static final long serialVersionUID = 1L;

	public int codigoTerminal;
	public int sequencialTerminal;
	public int idRedeProdata;
	public int idAplicacao;
	public String versaoAPP;
	public String id;
}
