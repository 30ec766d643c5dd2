/*
 * Request naming the email whose registration token is to be sent, plus a checksum.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

public class UsuarioCadastroEnvioTokenRequest extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = -3865735808813072948L;

	public String email;
	public String checksum;
}
