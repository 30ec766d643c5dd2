package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe de DTO utilizada para consultar informações de uma transação da loja virtual
 */
public class RequestScomResolucaoPendencia extends RequestLojaVirtualDTO {
	/**
	 * This adds no fields, so the request carries only the inherited fields.
	 */
	private static final long serialVersionUID = 1598490427416168913L;
}
