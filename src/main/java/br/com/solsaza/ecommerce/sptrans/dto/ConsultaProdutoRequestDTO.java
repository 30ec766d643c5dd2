/*
 * Request carrying only a Long numeroCartao beyond the inherited RequestLojaVirtualDTO fields.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class ConsultaProdutoRequestDTO extends RequestLojaVirtualDTO  {

	private static final long serialVersionUID = 1L;

	public Long numeroCartao;
    
}
