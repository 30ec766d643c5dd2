/*
 * Request for a phone-sale configuration lookup by DDD and number. main fills a sample and prints
 * it as Gson JSON.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

import com.google.gson.Gson;

public class RequestConsultarConfiguracoesVendaCelularDTO extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1L;

	public String ddd;
	public String numero;
	public String hashSessao;
	public String checksum;
	/**
	 * As a primitive int, codigo is 0 when unset rather than null, so it always appears in the
	 * JSON.
	 */
	public int codigo;
	
	public static void main(String[] args) {
		RequestConsultarConfiguracoesVendaCelularDTO dto = new RequestConsultarConfiguracoesVendaCelularDTO();
		dto.ddd = "11";
		dto.numero = "900000000";
		dto.idAplicacao = 4;
		dto.codigoTerminal = 321321321L;
		
		System.out.println(new Gson().toJson(dto));
	}
}
