/*
 * Request DTO that adds a token and its checksum to the fields inherited from
 * RequestLojaVirtualDTO.
 */
package br.com.solsaza.mobileserver.token.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class RequestValidacaoToken extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = -4796485224418444393L;

	public String checksum;

	public String token;

	public static void main(String[] args){
	}


}
