/*
 * Order query response with the same six nullable fields as ResponseGeraPedidoLojaVirtualDTO:
 * hash, status text, order id, status id, payment form id and boleto line.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ResponseConsultaPedidoLojaVirtualDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
	public String hashPedido;
	public String statusPedido;
	public Long idPedido;
	public Integer idStatus;
	public Integer idFormaPagamento;
	public String linhaDigitavelBoleto;
	

}
