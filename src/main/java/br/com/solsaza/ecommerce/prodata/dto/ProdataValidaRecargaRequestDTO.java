/*
 * Request holding numeroCartao as a Long, email and celular with ddd, aplicacaoProdata, the codes
 * tipoCartao, emissorCartao and digitoCartao, and valorRecarga.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class ProdataValidaRecargaRequestDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 2319202499993991179L;

	public Long numeroCartao;
	public String email;
	public String celular;
	public Integer ddd;
	public Integer aplicacaoProdata;
	/**
	 * Kept as a String rather than a number, so any parsing or format check happens wherever it is
	 * read.
	 */
	public String valorRecarga;
	public Integer tipoCartao;
	public Integer emissorCartao;
	public Integer digitoCartao;

	
}
