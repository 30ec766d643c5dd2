/*
 * Carries the user's data loaded at startup, such as transport cards, phones, contact details and
 * last payment choices, on top of the inherited ResponseLojaVirtualDTO fields, and prints itself
 * as JSON.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.dto.UsuarioCelularDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Captura como resposta os dados do usuario na inicializacao
 *
 */
public class DadosPedidosUsuarioInicializacaoDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
	/**
	 * Both lists start empty, so callers can add to them or iterate them without a null check
	 * unless they are reassigned.
	 */
	public List<CartaoTransporteDTO> listaCartoes = new ArrayList<CartaoTransporteDTO>();
	public List<UsuarioCelularDTO> listaCelulares = new ArrayList<UsuarioCelularDTO>();
    public String celular;
    public String email;
    public int flagAtivaCadastro;
    public Integer idTipoPeriodo;
    public Integer idTipoUsuario;
    public String nomeUsuario;
    public Long numeroCartaoPagoDepois;
    public CartaoTransporteDTO ultimoCartaoTransporte;
    /**
     * Starts at 0 rather than null, so an unfilled response still has a numeric user id.
     */
    public Long idUsuario = 0L;
    public String dataPedidoPagoDepois;
    public Integer valorPagoDepoisEmAberto;
    
    public Integer ultimoGrupoFormaPagamento;
    
    public Integer ultimaFormaPagamento;
    
    public Integer ultimaTaxaConveniencia;
    
    public Integer ultimoValor;
    public Integer idTipoUtilizacao;
    
    public Integer codigoProdutoParceiro;
    
    @Override
	public String toString() {
		// Gson serializes every public instance field, including nested lists, and skips static
		// fields and, by default, null ones; a new Gson is built on each call.
		return new Gson().toJson(this);
	}
}
