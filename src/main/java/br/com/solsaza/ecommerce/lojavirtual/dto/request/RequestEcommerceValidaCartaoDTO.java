/*
 * Card validation request naming a card token, the user and a validation id. hash starts as an
 * empty string instead of null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class RequestEcommerceValidaCartaoDTO extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1L;
	
	public long idTokenCartao;
	public int idUsuarioEcommerce;
	public String idValidacaoCartao;
	public String hash = "";
}
