/*
 * Request to remove a bank card identified by tokenId for a given user id. hash defaults to an
 * empty string.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class RequestRemoveCartaoBancarioDTO extends RequestLojaVirtualDTO {
	
	private static final long serialVersionUID = -2133421978501913576L;
	public long tokenId;
	public int idUsuarioEcommerce;
	public String hash = "";

}
