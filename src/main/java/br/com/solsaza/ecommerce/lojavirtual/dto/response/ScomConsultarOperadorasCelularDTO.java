/*
 * Message of type 156, built on SComMessageBase, answering an operator query with an operator
 * version and a list of operator entries. The get method finds an entry by operator code.
 * Instances can be created only from within this package, because the constructor is
 * package-private.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.SComMessageBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Captura como resposta a consulta por operadoras
 * 
 *
 */
public class ScomConsultarOperadorasCelularDTO extends SComMessageBase implements Serializable {
	
	public int versaoOperadora;
	
	public List<OperadoraConsultaDTO> operadoras = new ArrayList<OperadoraConsultaDTO>();
	
	/**
	 * Package-private, so code outside this package cannot call new on this class.
	 */
	ScomConsultarOperadorasCelularDTO() {
		// codigo da mensagem de consulta de operadoras
		super(156);
	}
	@Override
	public String toString() {
		return "ResponseConsultarOperadorasCelularDTO [operadoras=" + operadoras + ", versaoOperadora=" + versaoOperadora + "]";
	}

	/**
	 * Linear scan: with duplicate codes the first entry wins, and an empty list or a missing code
	 * returns null, so callers must check the result.
	 */
	public OperadoraConsultaDTO get(int codigo) {
		Iterator<OperadoraConsultaDTO> iterator = operadoras.iterator();
		while (iterator.hasNext()) {
			OperadoraConsultaDTO operadora = iterator.next();
			if(operadora.codigoOperadora == codigo) {
				return operadora;
			}
		}
		return null;
	}

	/**
	 * Non-static inner class, so each entry needs an enclosing ScomConsultarOperadorasCelularDTO
	 * instance to be created.
	 */
	public class OperadoraConsultaDTO{

		public int codigoOperadora;
		public int codigoProduto;
		public int codigoRede;
		public String url;
		public int flagInternacional;
		public String nomeOperadora;
		public String urlLogo;
		@Override
		public String toString() {
			// The url field is not part of this text.
			return "OperadoraDTO [codigoOperadora=" + codigoOperadora + ", codigoProduto=" + codigoProduto + ", codigoRede=" + codigoRede + ", flagInternacional="
			        + flagInternacional + ", nomeOperadora=" + nomeOperadora + ", urlLogo=" + urlLogo + "]";
		}
		
	}
	

	
}
