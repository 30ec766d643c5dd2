/*
 * Minimal request holding only an optional application id, which stays null unless it is set.
 */
package br.com.solsaza.recarganfc.dto.config;

public class NFCRequest{


	public NFCRequest() {
		super();
	}

	public Integer idAplicacao;
	
}
