/*
 * Activation request that adds public fields to RequestLojaVirtualDTO for payment method and
 * group, authorization NSU, checksum, location, vehicle plate and type, card count and card time.
 */
package br.com.solsaza.ecommerce.za.pdv.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class RequestAtivarCADPdv extends RequestLojaVirtualDTO {


	private static final long serialVersionUID = 8440671521844786632L;
	
	public Long formaPagamento;
	public Long grupoFormaPagamento;
	public String nsuAutorizacao;
	public String checksum;
	
	
	public String latitude;
	public String longitude;
	
	public String placa;
	public Integer quantidadeCartoes;
	
	public Integer tempoCartao;
	
	public Integer tipoVeiculo;

	/**
	 * Prints only the location and vehicle fields, so the payment fields, nsuAutorizacao and
	 * checksum are left out of the text.
	 */
	@Override
	public String toString() {
		return "RequestAtivarCADPdv [latitude=" + latitude + ", longitude="
				+ longitude + ", placa=" + placa + ", quantidadeCartoes="
				+ quantidadeCartoes + ", tempoCartao=" + tempoCartao + ", tipoVeiculo=" + tipoVeiculo + "]";
	}

	
	

}
