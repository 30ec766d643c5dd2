/*
 * Response adding a single isValid flag to the inherited fields.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ProdataValidaRecargaResponseDTO extends ResponseLojaVirtualDTO{

	private static final long serialVersionUID = 2319202499993991179L;

	/**
	 * Primitive, so it reads false until something sets it.
	 */
	public boolean isValid;

}
