/*
 * Password-recovery request with email, token, new senha and checksum; acao is an int, so it reads
 * 0 when unset.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

public class UsuarioRecuperarSenhaRequest extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1936998947836454482L;
	public String email;
	public String token;
	public int acao;
	public String senha;
	public String checksum;
}
