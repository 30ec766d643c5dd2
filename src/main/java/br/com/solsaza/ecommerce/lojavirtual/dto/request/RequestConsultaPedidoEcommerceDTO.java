package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe de DTO para consultar a url de pedidos na loja virtual.
 */
public class RequestConsultaPedidoEcommerceDTO extends RequestLojaVirtualDTO {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Two ways to find an order, by its hash or by its numeric id. Both start as null.
	 */
	public String hashPedido;
	
	public Long idPedido;
}
