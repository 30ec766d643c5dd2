/*
 * Holds a card list, the last card, an error text, a status, and the last chosen value and type
 * ids as public fields, serializable with a fixed version id.
 */
package br.com.valvodex.android.rpczonaazul.dto;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;

import java.util.ArrayList;
import java.util.List;

public class ResponsePedidoInicializacaoDTO implements java.io.Serializable {

    private static final long serialVersionUID = 1500778459438351177L;

    public List<CartaoTransporteDTO> listaCartoes = new ArrayList<>();
    public CartaoTransporteDTO ultimoCartaoTransporte;
    public String descricaoErro;
    public int statusTransacao;
    /**
     * These Integer fields start null, unlike ValidaLoginUsuarioResponse where they start at 0;
     * listaCartoes starts as an empty list and nomeUsuario as an empty string.
     */
    public Integer ultimoValor = null;
    public Integer idTipoPeriodo;
    public Integer idTipoUsuario;
    public Integer idTipoUtilizacao;
    public Integer ultimaFormaPagamento;
    public Integer ultimoGrupoFormaPagamento;
    public Integer codigoProdutoParceiro;
    public String nomeUsuario = "";

}
