/*
 * Card lookup request for one e-commerce user id. hash defaults to an empty string, not null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class RequestEcommerceConsultaCartaoDTO extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1L;
	public long idUsuarioEcommerce;
	public String hash = "";
}
