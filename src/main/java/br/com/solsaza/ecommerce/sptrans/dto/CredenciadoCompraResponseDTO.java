/*
 * Response carrying idTransacao and idControleProcessamento.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class CredenciadoCompraResponseDTO extends ResponseLojaVirtualDTO {

    private static final long serialVersionUID = -261493678356979780L;

    /**
     * Primitive long reads 0 when unset, while idControleProcessamento stays null.
     */
    public long idTransacao;

    public Long idControleProcessamento;

}
