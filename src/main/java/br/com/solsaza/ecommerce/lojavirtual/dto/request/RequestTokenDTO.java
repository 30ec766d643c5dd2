package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe de DTO para exibicao dos pedidos da loja virtual e suas transacoes
 *
 */
public class RequestTokenDTO extends RequestLojaVirtualDTO {
	
	private static final long serialVersionUID = 1L;
	
	public Long idPedido;
	
	/**
	 * This shows only idPedido and leaves out all inherited fields.
	 */
	public String toString() {
		return "RequestTokenDTO [idPedido=" + idPedido + "]";
	}

}
