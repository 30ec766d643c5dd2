/*
 * Request identifying a card by a Long numeroCartao and a user by idUsuario, with hashSessao and
 * checksum.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class ConsultaProdutoCompletoRequestDTO extends RequestLojaVirtualDTO  {

	private static final long serialVersionUID = 1L;

	public Long numeroCartao;
	public Long idUsuario;
	/**
	 * Both default to empty strings, not null.
	 */
	public String hashSessao = "";
    public String checksum = "";

}
