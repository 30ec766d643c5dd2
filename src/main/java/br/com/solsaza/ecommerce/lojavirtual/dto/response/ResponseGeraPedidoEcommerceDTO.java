/*
 * Order creation response whose only added field is the order id, held as Integer.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ResponseGeraPedidoEcommerceDTO  extends ResponseLojaVirtualDTO {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 	ID do pedido
	 */
	public Integer idPedido;	
	
}
