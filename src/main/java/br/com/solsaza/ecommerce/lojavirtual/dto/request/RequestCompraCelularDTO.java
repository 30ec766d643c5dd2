/*
 * Carries the identifiers needed to buy a phone product as a Serializable value. produtoCelular
 * always starts as an empty DadosCelularValorFixoDTO rather than null. The main method prints that
 * default state as JSON.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.dto.DadosCelularValorFixoDTO;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Classe para realizar a compra de um produto do tipo Celular
 */
public class RequestCompraCelularDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public Long codigoOperadora;
	public Integer codigoProduto;
	public Long codigoRede;
	public Long versaoOperadora;
	public Long versaoFilial;
	
	/** Se necessário enviar um celular valor fixo */
	public DadosCelularValorFixoDTO produtoCelular = new DadosCelularValorFixoDTO();
	
	public String toString() {
		return "RequestCompraCelularDTO [codigoOperadora="
				+ codigoOperadora + ", codigoProduto=" + codigoProduto
				+ ", codigoRede=" + codigoRede + ", versaoOperadora="
				+ versaoOperadora + ", versaoFilial=" + versaoFilial + ", produtoCelular=" + produtoCelular + "]";
	}
	
	/**
	 * Prints a new instance through Gson. With Gson's default settings null fields are omitted, so
	 * the output shows only the pre-filled produtoCelular.
	 */
	public static void main(String[] args) {
		RequestCompraCelularDTO dto = new RequestCompraCelularDTO();
		
		Gson json = new Gson();
		System.out.println(json.toJson(dto));
	}

}
