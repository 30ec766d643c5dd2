/*
 * Carries one fixed-value phone top-up option as public fields, with toString listing every field
 * for logs.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;

public class DadosCelularValorFixoDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int valor;
	public String descricaoRecarga;
	public int validadeRecarga;
	public String mensagemRecarga;
	public int valorBonus;
	public int tipoBonus;
	public String descricaoBonus;
	public int validadeBonus;
	/**
	 * idRecarga is long here but int in the variable-value counterpart.
	 */
	public long idRecarga;
	public int custoRecarga;
	
	@Override
	public String toString()
	{
		// The printed label is ConsultarValoresCelularFixo rather than the class name, so log
		// searches must use that text.
		return "ConsultarValoresCelularFixo [valor=" + valor
				+ ", descricaoRecarga=" + descricaoRecarga
				+ ", validadeRecarga=" + validadeRecarga + ", mensagemRecarga="
				+ mensagemRecarga + ", valorBonus=" + valorBonus
				+ ", tipoBonus=" + tipoBonus + ", descricaoBonus="
				+ descricaoBonus + ", validadeBonus=" + validadeBonus
				+ ", idRecarga=" + idRecarga + ", custoRecarga="
				+ custoRecarga + "]";
	}
	
}
