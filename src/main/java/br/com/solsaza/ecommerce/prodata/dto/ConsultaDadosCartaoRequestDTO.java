/*
 * Request adding a textual numeroCartao and an idRede integer to the inherited
 * RequestLojaVirtualDTO fields.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class ConsultaDadosCartaoRequestDTO extends RequestLojaVirtualDTO  {

	private static final long serialVersionUID = 1L;
	public String numeroCartao;
	public Integer idRede;
}
