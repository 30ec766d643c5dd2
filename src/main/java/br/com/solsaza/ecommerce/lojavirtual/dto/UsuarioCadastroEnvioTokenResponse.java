/*
 * Response adding flags that tell whether the email and the SMS were sent; both are false by
 * default.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

public class UsuarioCadastroEnvioTokenResponse extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -3865735808813072948L;

	public boolean enviouEmail;
	public boolean enviouSms;
}
