/*
 * Holds a login check reply: status, error text, cards, last card, last value and type ids,
 * partner product code, user id and name.
 */
package br.com.valvodex.android.rpczonaazul.dto;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;

import java.util.ArrayList;
import java.util.List;

public class ValidaLoginUsuarioResponse {
	public String descricaoErro;
	public int statusTransacao = 0;  
	public List<CartaoTransporteDTO> listaCartoes = new ArrayList<>();  
	public CartaoTransporteDTO ultimoCartaoTransporte;
	/**
	 * These Integer fields start at 0, so an unset value reads as 0 rather than null.
	 */
	public Integer ultimoValor = 0;
	public Integer idTipoUsuario = 0;
	public Integer idTipoPeriodo = 0;
	public Integer idTipoUtilizacao = 0;
	public Integer ultimaFormaPagamento = 0;
	public Integer ultimoGrupoFormaPagamento = 0;
	public int codigoProdutoParceiro;
	public int idUsuario = 0;
	public String nomeUsuario;


	/**
	 * The text includes every field except codigoProdutoParceiro and idUsuario; listaCartoes
	 * prints through the list's own toString.
	 */
	@Override
	public String toString() {
		return "ValidaLoginUsuarioResponse [descricaoErro=" + descricaoErro
				+ ", statusTransacao=" + statusTransacao + ", listaCartoes="
				+ listaCartoes + ", ultimoCartaoTransporte="
				+ ultimoCartaoTransporte + ", ultimoValor=" + ultimoValor
				+ ", idTipoUsuario=" + idTipoUsuario + ", idTipoPeriodo="
				+ idTipoPeriodo + ", idTipoUtilizacao=" + idTipoUtilizacao
				+ ", ultimaFormaPagamento=" + ultimaFormaPagamento
				+ ", ultimoGrupoFormaPagamento=" + ultimoGrupoFormaPagamento
				+ ", nomeUsuario=" + nomeUsuario + "]";
	}
}
