/*
 * Carries one order's header as public fields plus a private list of item details that grows only
 * through addDetalheEcomercePedido. Reading the items returns a fresh array, so callers cannot add
 * to or remove from the list through it.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DadosEcomercePedidoDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    public int idInsumoServico;
    public long idTerminalApp;
    public long idTransacao;
    public int idTipoFormaPagamentoEcommerceGrupo;
    public int idTipoFormaPagamentoEcommerce;
    public int lojaEndereco;
    public int tipoGrupo;
    public int cdFormaPagamento;
    public int cdRedeAutorizadora;
    public Date dataPagto;
    public Date dataPedido;
    public long idEcomercePedido;
    public long idEcomercePedidoRelacionado;
    /**
     * Long, Integer and Boolean fields such as this one may be null, unlike the primitive fields,
     * which default to zero or false.
     */
    public Long idTransacaoEstorno;
    public double valorDesconto;
    public double valorTaxa;
    public double valorTaxaConveniencia;
    public double valorTotal;
    public Integer cdAplicacao;
    public int idEcomerceStatus;
    public boolean isCompraAtivacao;
    public float latitude;
    public float longitude;
    public Date dataAtivacao;
    public long idEcomerceUsuario;
    private final List<DetalheEcomercePedidoDTO> detalhesEcomercePedido = new ArrayList<>();
    public Boolean seguro;

    public DetalheEcomercePedidoDTO[] getDetalhesEcomercePedido() {
        // The array is new on each call but holds the same item objects, so editing an element
        // changes the order's item.
        return detalhesEcomercePedido.toArray(new DetalheEcomercePedidoDTO[detalhesEcomercePedido.size()]);
    }

    public void addDetalheEcomercePedido(DetalheEcomercePedidoDTO detalhe) {
        this.detalhesEcomercePedido.add(detalhe);
    }

}
