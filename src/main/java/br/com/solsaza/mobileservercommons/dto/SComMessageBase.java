/*
 * Serializable base for the numbered protocol messages: it holds the terminal, message code,
 * sequence and transaction status shared by every subclass. Each subclass passes its own code
 * through the one-argument constructor.
 */
package br.com.solsaza.mobileservercommons.dto;

import java.io.Serializable;

public class SComMessageBase implements Serializable {
	
	public Integer idAplicacao;
	
	public int codigoTerminal;
	public int codigoMensagem;
	public int sequencial;

	public String id;
	public int statusTransacao = 0;
	public String descricaoStatus = "";
	public String recibo = "";
	
	public String checksum;
	
	/**
	 * Package-private, so subclasses in other packages must go through one of the public
	 * constructors.
	 */
	SComMessageBase(){
		super();
	}
	
	public SComMessageBase(int codigoMensagem) {
		this();
		this.codigoMensagem = codigoMensagem;
	}
	
	public SComMessageBase(int codigoTerminal, int codigoMensagem, int sequencial) {
		this();
		this.codigoTerminal = codigoTerminal;
		this.codigoMensagem = codigoMensagem;
		this.sequencial = sequencial;
	}

	/**
	 * When descricaoStatus is empty, for example "" with recibo "R1", the result is "R1". Any
	 * other value, including null, is returned unchanged.
	 */
	public String getDescricaoReal(){
		return "".equalsIgnoreCase(this.descricaoStatus) ? this.recibo : this.descricaoStatus;
	}
	 
}
