/*
 * Plain holder of an operator's numeric code and name.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class OperadoraDTO {
	
	public int codigo;
	public String nome;
	
	@Override
	public String toString() {
		return "OperadoraDTO [codigo=" + codigo + ", nome=" + nome + "]";
	}
	
	
}
