/*
 * Response mapping integer keys to AplicacaoProdataDTO entries.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import java.util.HashMap;
import java.util.Map;

public class ProdataConsultaDadosCartaoResponse extends ResponseLojaVirtualDTO{

    private static final long serialVersionUID = -3249825261375893442L;
	/**
	 * A HashMap, so iteration order is unspecified, unlike the LinkedHashMap in
	 * ConsultaProdutoResponseDTO; it starts empty.
	 */
	public Map<Integer, AplicacaoProdataDTO> listaTiposCredito = new HashMap<>();

}
