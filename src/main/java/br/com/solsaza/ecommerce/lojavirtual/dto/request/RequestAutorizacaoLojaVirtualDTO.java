package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe de DTO utilizada para envio de informação de uma autorização de transação da loja virtual
 *
 */
public class RequestAutorizacaoLojaVirtualDTO extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1L;
	
	/**
	 * idPedido and tid are public fields with no defaults, so both stay null until the caller sets
	 * them.
	 */
	public Long idPedido;
	public String tid;

}
