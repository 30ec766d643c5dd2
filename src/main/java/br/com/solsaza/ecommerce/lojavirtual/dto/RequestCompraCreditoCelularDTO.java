/*
 * Request for a phone credit purchase. It names the order, ddd and number, product and quantity,
 * authorisation NSU, operator, payment form and its group, recharge id, network, two version
 * numbers and a checksum, on top of the base request fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

public class RequestCompraCreditoCelularDTO extends RequestLojaVirtualDTO {                          	
                                                     	
	private static final long serialVersionUID = -4777663330932194290L;
	/**
	 * idPedido is boxed and may stay null, whereas the int and long fields below read 0 when
	 * unset.
	 */
	public Long   idPedido;                          	
	public String ddd;                               	
	public String celular;                           	
	public int    produto;                           	
	public int	  qtde;                            	
	public String nsuAutorizacao;                    	
	public long   operadora;                         	
	public long   formaPagamento;                    	
	public long   grupoFormaPagamento;               	
	public long   idRecarga;                         	
	public String checksum;                          	
	public long   rede;                              	
	public long   versaoOperadoras;                  	
	public long   versaoFilial;                      	
                                                     
	public RequestCompraCreditoCelularDTO(){			 
		super();										 
		// Replaces the base class's null with 0, so codigoTerminal reads 0L until something
		// overwrites it.
		this.codigoTerminal = 0l;					 
	}                                                	
}
