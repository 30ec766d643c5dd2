/*
 * Holds a card holder's payment data and keeps the card number as digits only. Both the setter and
 * the numeroCartao() accessor pass the value through limparNumero, which strips every non-digit
 * with one precompiled pattern.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import java.io.Serializable;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class DadosPortadorLVDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private static final String REGEX_NAO_NUMERO = "[^0-9]";
	private static final Pattern PATTER_NAO_NUMERO = Pattern.compile(REGEX_NAO_NUMERO);
	
	public String nome;
	
	public String salvaCartao;
	
	private String numeroCartao = "";
		
	public String validade = "";
	
	public String codigoSeguranca = "";
	
	public String token = "";
	
	/**
	 * Being transient, saveCard is skipped by Java serialization and comes back false after
	 * deserialization.
	 */
	public transient boolean saveCard = false;
	
	public String numeroCartao() {
		// Cleans again on read, so a value placed in the private field without going through the
		// setter still comes back as digits only.
		return limparNumero(this.numeroCartao);
	}
	
	/**
	 * Null or empty input is returned unchanged; otherwise "4111 1111-1111 1111" becomes
	 * "4111111111111111".
	 */
	private String limparNumero(String numero) {
		
		if(!StringUtils.isEmpty(numero))
			numero = PATTER_NAO_NUMERO.matcher(numero).replaceAll("");
		
		return numero;
	}
	
	public void setNumeroCartao(String numero) {
		this.numeroCartao = limparNumero(numero);
	}
}
