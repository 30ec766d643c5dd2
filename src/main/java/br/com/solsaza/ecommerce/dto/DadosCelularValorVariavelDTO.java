/*
 * Carries one variable-value phone top-up option, bounded by valorMinimo and valorMaximo, as
 * public fields, and includes a main method that prints a sample instance as JSON with Gson.
 */
package br.com.solsaza.ecommerce.dto;

import com.google.gson.Gson;

import java.io.Serializable;

public class DadosCelularValorVariavelDTO implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int valorMinimo;
	public int valorMaximo;
	public String descricaoRecarga;
	public int validadeRecarga;
	public String mensagemRecarga;
	public int valorBonus;
	public int tipoBonus;
	public String descricaoBonus;
	public int validadeBonus;
	public int idRecarga;
	public int custoRecarga;
	
	@Override
	public String toString()
	{
		// Logged under the label ConsultarValoresCelularVariaveis, not the class name.
		return "ConsultarValoresCelularVariaveis [valorMinimo=" + valorMinimo
				+ ", valorMaximo=" + valorMaximo + ", descricaoRecarga="
				+ descricaoRecarga + ", validadeRecarga=" + validadeRecarga
				+ ", mensagemRecarga=" + mensagemRecarga + ", valorBonus="
				+ valorBonus + ", tipoBonus=" + tipoBonus
				+ ", descricaoBonus=" + descricaoBonus + ", validadeBonus="
				+ validadeBonus + ", idRecarga=" + idRecarga
				+ ", custoRecarga=" + custoRecarga + "]";
	}
	
	/**
	 * Standalone demo: fills every instance field and prints Gson's JSON, where each field name
	 * becomes a key, e.g. "valorMinimo":100 and "valorMaximo":5000; the static serialVersionUID is
	 * left out because Gson skips static fields.
	 */
	public static void main(String[] args)
	{
		DadosCelularValorVariavelDTO v = new DadosCelularValorVariavelDTO();
		v.custoRecarga = 2300;
		v.descricaoBonus = "kasdhakjsdh";
		v.descricaoRecarga= "asdasd";
		v.idRecarga = 999;
		v.mensagemRecarga  = "asdasd";
		v.tipoBonus = 23;
		v.validadeBonus = 31;
		v.validadeRecarga = 30;
		v.valorMinimo = 100;
		v.valorMaximo = 5000;
		v.valorBonus = 1200;
		
		System.out.println(new Gson().toJson(v));
		
	}
}
