package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.DadosCelularValorFixoDTO;
import br.com.solsaza.ecommerce.dto.DadosCelularValorVariavelDTO;
import br.com.solsaza.ecommerce.dto.SComMessageBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Captura como resposta a consulta por valores
 * 
 * 
 */
public class ScomConsultarValoresCelularDTO extends SComMessageBase implements Serializable {
	

	/**
	 * Starts empty; like the lists below, it serializes as an empty list rather than null when
	 * unset.
	 */
	public List<Integer> areas = new ArrayList<Integer>();
	public String mensagemOperadora;
	public String mascaraPais;
	public int tamanhoMaximoTelefone;
	public int tamanhoDV;
	
	/**
	 * Lista contendo os valores dos produtos que serão comprados de acordo com o codigoProduto
	 */
	public List<DadosCelularValorFixoDTO> valoresFixos = new ArrayList<DadosCelularValorFixoDTO>();
	
	public List<DadosCelularValorVariavelDTO> valoresVariaveis = new ArrayList<DadosCelularValorVariavelDTO>();
	
	public int versaoFilial;
	/**
	 * Package-private constructor that fixes the message code for the values query.
	 */
	ScomConsultarValoresCelularDTO() {
		// codigo da mensagem de consulta de valores
		super(157);
	}
	
	@Override
	public String toString() {
		return "ResponseConsultarValoresCelularDTO [areas=" + areas + ", mensagemOperadora=" + mensagemOperadora + ", mascaraPais=" + mascaraPais
		        + ", tamanhoMaximoTelefone=" + tamanhoMaximoTelefone + ", tamanhoDV=" + tamanhoDV + ", valoresFixos=" + valoresFixos + ", valoresVariaveis="
		        + valoresVariaveis + ", versaoFilial=" + versaoFilial + "]";
	}
	
	

	
}
