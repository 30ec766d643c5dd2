package br.com.solsaza.ecomerce.usuario.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Carries the Facebook login data on top of the fields inherited from the store request.
 */
public class RequestUsuarioFacebookDTO extends RequestLojaVirtualDTO {

	/**
	 * Changing this breaks deserialization of instances serialized with the current value.
	 */
	private static final long serialVersionUID = 4800245004901490491L;

	/**
	 * Token único do usuário
	 */
	public String checksum;

	/**
	 * Token usuário do facebook
	 */
	public String idFacebook;

	/**
	 * e-mail do usuário.
	 */
	public String email;

	/**
	 * Nome do usuário.
	 */
	public String nome;

}
