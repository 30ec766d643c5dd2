package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe de DTO para exibicao dos pedidos da loja virtual e suas transacoes
 *
 */
public class RequestPedidoInicializacaoDTO extends RequestLojaVirtualDTO {
	
	/**
	 * This adds no fields, so only the inherited request data is sent.
	 */
	private static final long serialVersionUID = 1L;

}
