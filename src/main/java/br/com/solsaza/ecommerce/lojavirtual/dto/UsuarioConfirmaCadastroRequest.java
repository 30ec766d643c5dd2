/*
 * Request confirming a registration with email, token and tipoToken, the device IP and a checksum.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

public class UsuarioConfirmaCadastroRequest extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
	public String email;
	public Integer tipoToken;
	public String token;
	public String checksum;
	public String ipDevice;
}
