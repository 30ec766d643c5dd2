/*
 * Response holding a list of ProdutoCompletoProdataDTO entries beside the inherited
 * ResponseLojaVirtualDTO fields.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ProdataConsultaDadosCartaoMobileResponseDTO extends ResponseLojaVirtualDTO{

    private static final long serialVersionUID = 501856391258895891L;

    /**
     * Starts as an empty list rather than null, so callers can add entries or iterate without a
     * null check.
     */
    public List<ProdutoCompletoProdataDTO> listaProdutos = new ArrayList<>();

    /**
     * Prints only listaProdutos; no inherited field appears in the text.
     */
    @Override
    public String toString() {
        return "ProdataConsultaDadosCartaoMobileResponseDTO [listaProdutos=" + listaProdutos + "]";
    }


}
