/*
 * Request sending numeroCartao as text together with hashSessao and checksum.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class ProdataConsultaProdutoCompletoRequestDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public String numeroCartao;
	/**
	 * Both default to an empty string instead of null when the caller sets nothing.
	 */
	public String hashSessao = "";
    public String checksum = "";
}
