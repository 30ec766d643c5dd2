/*
 * Response to an operator query, holding OperadoraDTO entries next to the inherited status fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Captura como resposta a consulta por operadoras
 * 
 *
 */
public class ResponseConsultarOperadorasDTO extends ResponseLojaVirtualDTO{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as an empty list, so an answer with no operators is empty rather than null.
	 */
	public List<OperadoraDTO> operadoras = new ArrayList<OperadoraDTO>();

}
