/*
 * Response mapping integer keys to TipoCreditoSptransLojaVirtualDTO entries.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConsultaProdutoResponseDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -2416724160217799023L;

	/**
	 * LinkedHashMap keeps entries in insertion order when iterated; it starts empty.
	 */
	public Map<Integer, TipoCreditoSptransLojaVirtualDTO> listaTiposCredito = new LinkedHashMap<>();

}
