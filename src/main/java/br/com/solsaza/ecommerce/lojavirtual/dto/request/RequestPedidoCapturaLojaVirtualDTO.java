package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class RequestPedidoCapturaLojaVirtualDTO extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1L;
	
	/** Hash do pedido OUT */
	public String hashPedido;
	
	/** Sequence para utilização de cartão com checksum no appToken */
	public String checksum;

}
