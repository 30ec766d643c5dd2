/*
 * Serializable record of id, numeroBanco, agencia, conta, a valorMinimo and valorMaximo pair, and
 * mensagemInformativa.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import java.io.Serializable;

public class Banco implements Serializable {

    private static final long serialVersionUID = -881958030144304190L;	
    public Integer id;
	public Integer numeroBanco;
    public String agencia;
    public String conta;
    public Integer valorMinimo;
    public Integer valorMaximo;
    public String mensagemInformativa;
    
	/**
	 * The text leaves out mensagemInformativa; null fields print as "null".
	 */
	@Override
	public String toString() {
		return "Banco [id=" + id + ", numeroBanco=" + numeroBanco + ", agencia=" + agencia + ", conta=" + conta
				+ ", valorMinimo=" + valorMinimo + ", valorMaximo=" + valorMaximo + "]";
	}

    
}
