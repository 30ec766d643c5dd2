package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe de DTO para envio da requisição para trazer um login com app token da loja online
 *
 */
public class RequestLoginLojaVirtualDTO extends RequestLojaVirtualDTO {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * This starts as empty, not null.
	 */
	public String hashSessaoLogin = "";
}
