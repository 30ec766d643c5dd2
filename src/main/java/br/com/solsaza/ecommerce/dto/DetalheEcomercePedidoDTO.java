/*
 * Carries one order item as public fields, with getValorLiquido deriving its net amount from
 * quantity, unit value, fees and discount.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;

public class DetalheEcomercePedidoDTO implements Serializable {

	private static final long serialVersionUID = 1579701033317770599L;
	public int idInsumo;
	public int idServico;
	public int insumoServico;
	public int insumoServicoRecarga;
	public int idTransacao;
	public String dsInsumoServico;
	public int idEcomercePedido;
	public int idEcomercePedidoItem;
	public int quantidade;
	public double valor;
	public String ds_ddd_fone;
	public String ds_numero;
	public String placa;
	/**
	 * Integer and Double fields may be null; the primitive fee and discount fields default to 0.0.
	 */
	public Integer tipoVeiculo;
	public Integer tempoCartao;
	public Integer tipoCredito;
	public String cd_numcpf;
	
	public double valorTaxa;
	public double valorDesconto;
	public Double valorTaxaConveniencia;
	public Double valorTaxaCadastro;
        public boolean flagTemporal;
        public Integer codigoProdutoSptrans;
	
	/**
	 * Net value is quantity times unit price plus fees minus discount, e.g. 2 × 10.0 + 1.0 + 0.5 +
	 * 0.5 − 2.0 = 20.0. A fee left unset counts as zero.
	 */
	public Double getValorLiquido(){
		// The result is never null, since each null fee is replaced by 0 before the arithmetic and
		// quantidade is widened to double.
		return (quantidade*valor) + valorTaxa + (valorTaxaCadastro == null ? 0 : valorTaxaCadastro) + (valorTaxaConveniencia == null ? 0 : valorTaxaConveniencia) - valorDesconto;
	}
}
