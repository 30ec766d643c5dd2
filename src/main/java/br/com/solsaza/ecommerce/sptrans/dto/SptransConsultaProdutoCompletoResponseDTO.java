/*
 * Extends ConsultaProdutoCompletoResponseDTO with a list of ProdutoCompletoDTO, matching
 * ProdataConsultaProdutoCompletoResponseDTO in shape except for the product element type.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import java.util.ArrayList;
import java.util.List;

public class SptransConsultaProdutoCompletoResponseDTO extends ConsultaProdutoCompletoResponseDTO {

    private static final long serialVersionUID = 501856391258895891L;

    /**
     * Starts empty; its element type is the only difference between this response and the Prodata
     * one.
     */
    public List<ProdutoCompletoDTO> listaProdutos = new ArrayList<>();

    /**
     * Hand-written field list covering the parent's fields plus idSistema, idErro, descricaoErro,
     * statusTransacao and tid inherited through ResponseLojaVirtualDTO, so new fields in either
     * parent print only once added here.
     */
    @Override
    public String toString() {
        return "SptransConsultaProdutoCompletoResponseDTO [listaProdutos=" + listaProdutos + ", listaFormaPagamento="
                + listaFormaPagamento + ", listaBancos=" + listaBancos + ", cartoes=" + cartoes
                + ", ultimoIdBancoUtilizado=" + ultimoIdBancoUtilizado + ", ultimoFavorecidoUtilizado="
                + ultimoFavorecidoUtilizado + ", ultimaAgenciaUtilizada=" + ultimaAgenciaUtilizada
                + ", ultimaContaUtilizada=" + ultimaContaUtilizada + ", ultimoCpf=" + ultimoCpf
                + ", valorPagoDepoisEmAberto=" + valorPagoDepoisEmAberto + ", numeroCartaoPagoDepois="
                + numeroCartaoPagoDepois + ", dataPedidoPagoDepois=" + dataPedidoPagoDepois + ", semTelefone="
                + semTelefone + ", semCpf=" + semCpf + ", idSistema=" + idSistema + ", idErro=" + idErro
                + ", descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + ", tid=" + tid + "]";
    }



}
