package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

/**
 * The payload travels as an opaque string and is not parsed by this class.
 */
public class ResponseMobileServerDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -8669526200666296745L;
	
	/**
	 * Informa o envelope da árvore de mensagens para serviço de Mobile Server
	 */
	public String payload;

}
