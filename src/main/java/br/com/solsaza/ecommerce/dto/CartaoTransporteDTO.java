/*
 * Carries one transport card's public fields; toString prints number, type and nickname but omits
 * principal.
 */
package br.com.solsaza.ecommerce.dto;

public class CartaoTransporteDTO implements java.io.Serializable
{
	public String apelido;
	public String idTipoCartao;
	public String numeroCartao;
	public Boolean principal;
	
	@Override
	public String toString()
	{
		return "CartaoTransporteDTO [numeroCartao=" + numeroCartao
				+ ", idTipoCartao=" + idTipoCartao + ", apelido=" + apelido
				+ "]";
	}
	
}
