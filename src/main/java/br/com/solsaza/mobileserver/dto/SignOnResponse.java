/*
 * Sign-on reply: status defaulting to 0 and an error description defaulting to empty.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class SignOnResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	public int statusTransacao = 0;
	public String descricaoErro = "";
}
