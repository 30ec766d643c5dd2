/*
 * Pairs an order id with its token on top of the inherited response fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ResponseTokenDTO  extends ResponseLojaVirtualDTO {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 *  Dados do Pedido mas somente o ID
	 */
	public Long idPedido;
	
	/**
	 *  Token do pedido
	 */
	public String token;
	
	/**
	 * The only constructor, so every instance must be built with both values, either of which may
	 * be null.
	 */
	public ResponseTokenDTO(Long idPedido, String token) {
		this.idPedido = idPedido;
		this.token = token;
	}

	@Override
	public String toString() {
		// Prints just the id and token, leaving out the inherited fields.
		return "ResponseTokenDTO [idPedido=" + idPedido + ", token=" + token + "]";
	}
	
}
