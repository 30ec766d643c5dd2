/*
 * Password-recovery response returning the user's email, id and name, with enviouSms kept as a
 * nullable Integer rather than a boolean.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

public class UsuarioRecuperarSenhaResponse extends ResponseLojaVirtualDTO {
	private static final long serialVersionUID = 1936998947836454482L;
	public String email;
	public Long idUsuario;
	public String nomeUsuario;
	public Integer enviouSms;
}
