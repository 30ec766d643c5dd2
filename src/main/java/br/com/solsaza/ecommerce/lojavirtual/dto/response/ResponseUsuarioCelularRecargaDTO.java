/*
 * Response listing the user's registered phones next to the inherited ResponseLojaVirtualDTO
 * status fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.UsuarioCelularDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Captura como resposta os celulares do Usuario
 *
 */
public class ResponseUsuarioCelularRecargaDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts empty, so a user without phones yields an empty list, not null.
	 */
	public List<UsuarioCelularDTO> celulares = new ArrayList<UsuarioCelularDTO>();
	
}
