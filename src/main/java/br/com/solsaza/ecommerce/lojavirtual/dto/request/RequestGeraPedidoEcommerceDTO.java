/*
 * Order-generation request holding payment, product, amount and location fields. It has no
 * defaults or logic, so unset boxed fields stay null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class RequestGeraPedidoEcommerceDTO extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1L;
	
	public Integer idFormaPagamento;
	public Integer idProduto;
	public Integer idTipoCartao;
	public Long numeroCartao;
	public Integer cartaoDigitado;
	public Integer idBanco;
	public String agencia;
	public String conta;
	public String nomeFavorecido;
	public Integer valor;
	public Integer quantidade;
	public Integer valorTaxaConveniencia;
	/**
	 * Coordinates are Doubles here, unlike the String latitude and longitude in
	 * RequestCompraPedidoEcommerceDTO.
	 */
	public Double latitude;
	public Double longitude;

	public String checksum;
	
	public Integer salvarCartaoTransporte;
	
	/** Hash da sessão (Ponto/Usuario) para utilização de cartão com checksum no appToken */
	public String hashSessao;
	
	/** Hash do pedido */
	public String hashPedido;
}
