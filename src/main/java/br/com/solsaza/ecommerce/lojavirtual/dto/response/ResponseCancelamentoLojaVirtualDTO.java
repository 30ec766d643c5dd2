/*
 * Cancellation response carrying only what ResponseLojaVirtualDTO defines, plus a
 * serialVersionUID.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ResponseCancelamentoLojaVirtualDTO extends ResponseLojaVirtualDTO{
	private static final long serialVersionUID = 1L;
}
