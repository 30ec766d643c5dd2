/*
 * Extends the shared ConsultaProdutoCompletoResponseDTO with a list of ProdutoCompletoProdataDTO.
 * Payment configurations, banks, cards and the other stored values come from the parent, while the
 * product list is declared only in this subclass.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.solsaza.ecommerce.sptrans.dto.ConsultaProdutoCompletoResponseDTO;

import java.util.ArrayList;
import java.util.List;

public class ProdataConsultaProdutoCompletoResponseDTO extends ConsultaProdutoCompletoResponseDTO {

    private static final long serialVersionUID = 501856391258895891L;

    /**
     * Declared here rather than in the parent, so each subclass can give its product list its own
     * element type; it starts empty.
     */
    public List<ProdutoCompletoProdataDTO> listaProdutos = new ArrayList<>();

    /**
     * Lists every field by hand, including idSistema, idErro, descricaoErro, statusTransacao and
     * tid inherited through ResponseLojaVirtualDTO, so a field added to either parent will not
     * print until it is added here; lists print through their elements' toString and null fields
     * print as "null".
     */
    @Override
    public String toString() {
        return "ProdataConsultaProdutoCompletoResponseDTO [listaProdutos=" + listaProdutos + ", listaFormaPagamento="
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
