/*
 * Bank card removal response carrying only what ResponseLojaVirtualDTO defines.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ResponseRemoveCartaoBancarioDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 3563654185627210385L;
}
