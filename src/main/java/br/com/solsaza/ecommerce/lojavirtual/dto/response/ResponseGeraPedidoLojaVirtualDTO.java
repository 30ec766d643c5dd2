/*
 * Order creation response with the same six nullable fields as
 * ResponseConsultaPedidoLojaVirtualDTO, so data can be copied field by field between them.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ResponseGeraPedidoLojaVirtualDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 	Hash do pedido
	 */
	public String hashPedido;	
	
	public String statusPedido;
	public Long idPedido;
	public Integer idStatus;
	
	/**
	 * 	ID da forma para pagamento
	 */
	public Integer idFormaPagamento;	
	
	public String linhaDigitavelBoleto;

}
