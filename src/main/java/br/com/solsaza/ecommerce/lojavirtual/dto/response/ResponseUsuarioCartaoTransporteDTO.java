/*
 * Response listing the user's transport cards next to the inherited ResponseLojaVirtualDTO status
 * fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Captura como resposta a consulta dos cartoes de transporte
 * 
 * 
 */
public class ResponseUsuarioCartaoTransporteDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, so a user without transport cards yields an empty list, not null.
	 */
	public List<CartaoTransporteDTO> cartoes = new ArrayList<CartaoTransporteDTO>();

}
