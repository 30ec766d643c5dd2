/*
 * Wraps a raw payload string and a uri on top of the common virtual-store request fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class RequestMobileServerDTO extends RequestLojaVirtualDTO{

	private static final long serialVersionUID = 3904493554206916080L;
	
	public String payLoad;
	public String uri;

}
