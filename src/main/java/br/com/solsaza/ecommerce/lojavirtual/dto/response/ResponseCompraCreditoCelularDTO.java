/*
 * Mobile credit purchase response that adds an operator message and two Long identifiers to the
 * inherited ResponseLojaVirtualDTO fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ResponseCompraCreditoCelularDTO extends ResponseLojaVirtualDTO{
	private static final long serialVersionUID = -6395860735637904941L;
    public String mensagemOperadora;
    public Long idControleProcessamento;
    public Long transacaoRpc;
}
