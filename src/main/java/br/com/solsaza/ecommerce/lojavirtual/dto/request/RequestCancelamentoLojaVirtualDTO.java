package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe de DTO utilizada para envio de informação de um cancelamento de transação da loja virtual
 *
 */
public class RequestCancelamentoLojaVirtualDTO extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Same fields as the authorization request. Both start as null, and nothing here checks them.
	 */
	public Long idPedido;
	public String tid;

}
