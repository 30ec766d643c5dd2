/*
 * Base response for the full product query, holding lists of ConfiguracaoFormaPagamento, Banco and
 * UsuarioCartaoDTO plus single values such as ultimoIdBancoUtilizado, ultimoCpf and the PagoDepois
 * fields. Subclasses add their own typed product lists on top of it.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.solsaza.ecommerce.dto.UsuarioCartaoDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import java.util.ArrayList;
import java.util.List;

public class ConsultaProdutoCompletoResponseDTO extends ResponseLojaVirtualDTO {

    private static final long serialVersionUID = 501856391258895891L;

    /**
     * Each of the three lists starts empty, so a response with nothing added can still be iterated
     * without a null check.
     */
    public List<ConfiguracaoFormaPagamento> listaFormaPagamento = new ArrayList<>();

    public List<Banco> listaBancos = new ArrayList<>();
    
    public List<UsuarioCartaoDTO> cartoes = new ArrayList<>();
    
    public Integer ultimoIdBancoUtilizado;

    public String ultimoFavorecidoUtilizado;

    public String ultimaAgenciaUtilizada;

    public String ultimaContaUtilizada;

    public String ultimoCpf;

    public Integer valorPagoDepoisEmAberto;
    
    public Long numeroCartaoPagoDepois;
    
    public String dataPedidoPagoDepois;

    /**
     * semTelefone and semCpf are Integer rather than boolean, so they can also be null when unset.
     */
    public Integer  semTelefone;

    public Integer semCpf;
    
}
