/*
 * Response listing the user's bank cards next to the inherited ResponseLojaVirtualDTO status
 * fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Captura como resposta os cartoes bancarios do usuario
 * 
 * 
 */
public class ResponseUsuarioCartaoBancoDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty, so a user without cards yields an empty list, not null.
	 */
	public List<UsuarioCartaoDTO> cartoes = new ArrayList<UsuarioCartaoDTO>();

}
