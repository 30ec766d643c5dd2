/*
 * Carries a status code, an error text and a user id, defaulting to 0, empty and 0; toString omits
 * idUsuario.
 */
package br.com.valvodex.android.rpczonaazul.dto;

public class CriarUsuarioResponse {
	public String descricaoErro = "";
	public int statusTransacao = 0;
	public int idUsuario =  0;
	
	@Override
	public String toString() {
		return "CriarUsuarioResponse [descricaoErro=" + descricaoErro
				+ ", statusTransacao=" + statusTransacao + "]";
	}
	
	
	
}
