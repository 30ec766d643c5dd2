/*
 * One area with its code, description and a list of locality description strings.
 */
package br.com.solsaza.mobileserver.dto;

import java.util.List;

public class ZonaAzulAreaVo {
	
	public String codigoArea;
	
	public String descricaoArea;
	
	public List<String> descricaoLocalidades;

}
