package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.DadosPortadorLVDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

import org.apache.commons.lang3.StringUtils;

/**
 * Classe de DTO para realizar comprar a url de pedidos na loja virtual.
 * 
 * 
 */
public class RequestCompraPedidoEcommerceDTO extends RequestLojaVirtualDTO {
	
	private static final long serialVersionUID = -2937639672922542680L;

	public String nomeFavorecido;
	public String cpfFavorecido;
	public DadosPortadorLVDTO dadosPortadorDTO;

	public Integer idBanco;
	public String agencia;
	public String conta;

	public Integer idFormaPagamento;
	public Integer idTipoCartao;
	public String cartaoDigitado;
	public String numeroCartao;
	public String cpfUsuario;
	
	public Integer idOperadora;
	public Integer valor;
	public Integer quantidade;
	
	/** Id do produto a ser comprado */
	public Integer idProduto;
	
	/** Indica o contexto externo do pedido */
	public String contextoExterno;
	
	/**
	 * Identificador do pedido a ser pago.
	 */
	public Long idPedido;
	
	/**
	 * Hash do pedido OUT.
	 */
	public String hashPedido;
	
	public Integer valorTaxaConveniencia;
	
	/** Sequence para utilização de cartão com checksum no appToken */
	public String checksum;
	
	/** Hash de sessão (Ponto/Usuario) para utilização de cartão com checksum no appToken */
	public String hashSessao;
	
	/**
	 * This starts as an empty string, not null, so it always appears in serialized output.
	 */
	public String hash = "";
	
	/** Usado para guardar cartão de transporte */
	public String salvarObjetoCompra;
	
	/** Usado para indicar o apelido dado ao cartão de transporte */
	public String apelidoCartao;
	
	/**
	 * Unlike dadosPortadorDTO, this is not created by the constructor and stays null unless it is
	 * set.
	 */
	public RequestCompraCelularDTO dadosCelular;
	
	/** Usado para identificar se é compra rapida */
	public String compraRapida;
	
	/** Apelido do celular a ser cadastrado no pedido */
	public String apelidoCelular;

	/** DDD do celular para o pedido */
	public String ddd;
	
	/** celular para o pedido */
	public String celular;
	
	public String latitude;
	public String longitude;
	
	/** CPF do usuário ou, se não informado, o CPF do favorecido */
	public String getCpfUsuario(){ 
		// If cpfUsuario fails the StringUtils.isNotBlank check, this falls back to cpfFavorecido, which may itself
		// be null.
		return StringUtils.isNotBlank(this.cpfUsuario) ? this.cpfUsuario : this.cpfFavorecido;
	}
	
	/**
	 * dadosPortadorDTO is created here so callers can fill in its fields without a null check.
	 */
	public RequestCompraPedidoEcommerceDTO() {
		this.dadosPortadorDTO = new DadosPortadorLVDTO();
	}
}
