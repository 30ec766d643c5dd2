/*
 * Serializable configuration pairing a group and a form through ids, descriptions and ordering
 * values, with valorMinimo, valorMaximo, valorMaximoEstudante, valorTaxaConveniencia and the
 * embutirTaxa flag.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import com.google.gson.Gson;

import java.io.Serializable;

public class ConfiguracaoFormaPagamento implements Serializable {


	private static final long serialVersionUID = 439675927319288462L;
	public Integer idConfiguracao;
    public Integer idGrupoFormaPagamento;
    public Integer idFormaPagamento;
    public String descricaoGrupo;
    public String descricaoForma;
    public Integer ordenacaoGrupo;
    public Integer ordenacaoForma;
    public Integer valorMinimo;
    public Integer valorMaximo;
    public Integer valorMaximoEstudante;
    public String mensagemInformativa;
    public Integer valorTaxaConveniencia;
    /**
     * Primitive flag that defaults to false, so it is never null.
     */
    public boolean embutirTaxa = false;
    
	/**
	 * Builds JSON with a new Gson on each call; Gson skips the static serialVersionUID and, by
	 * default, any field that is null.
	 */
	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
