/*
 * Response with idTransacao, idControleProcessamento, dataTransacao as text, valorTransacao and
 * valorRecarga as Long, and numeroBilhete.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class SptransCartaoCreditoResponseDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = -261493678356979780L;

	/**
	 * Primitive, so it reads 0 when unset; the other fields stay null.
	 */
	public long idTransacao;
	public Long idControleProcessamento;
	public String dataTransacao;
	public Long valorTransacao;
	public Long valorRecarga;
	public String numeroBilhete;
}
