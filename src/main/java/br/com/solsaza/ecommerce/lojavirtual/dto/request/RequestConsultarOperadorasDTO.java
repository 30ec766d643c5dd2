package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe para consultar as operadoras de celular.
 */
public class RequestConsultarOperadorasDTO extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1L;

	/**
	 * This field has package-private access, unlike the public fields in the other DTOs.
	 */
	String checksum;
}
