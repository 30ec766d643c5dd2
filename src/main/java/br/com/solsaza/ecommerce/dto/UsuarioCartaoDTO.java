/*
 * Carries a user's card entry as public fields, with toString printing all five for logs.
 */
package br.com.solsaza.ecommerce.dto;

public class UsuarioCartaoDTO
{
	public Integer tokenId;
	public String bandeira;
	public String numeroCartao;
	public Integer idFormaPagamento;
	public String flagValidado;
	
	@Override
	public String toString()
	{
		return "UsuarioCartaoDTO [tokenId=" + tokenId + ", bandeira="
				+ bandeira + ", numeroCartao=" + numeroCartao
				+ ", idFormaPagamento=" + idFormaPagamento + ", flagValidado="
				+ flagValidado + "]";
	}
}
