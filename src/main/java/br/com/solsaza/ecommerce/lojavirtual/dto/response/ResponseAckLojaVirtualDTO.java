package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ResponseAckLojaVirtualDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
	public Long idPedido;
	public Integer idStatusPedido;
	public String statusPedido;
	public Integer taxaConven;
	public Integer idTipoPagto;
	
	/** Status do pagamento. Apenas para pagamento do tipo PREPAGO. O campo irá trazer a situação do pagamento através dos seguintes status:
	0 (Zero) = Aguardando Pagamento
	1 (Um) = Pago
	2 (Dois) = Não Pago
	3 (Três) = Problema com o Status
	Demais = (Código do Status)
	 */
	public Integer statusPagamento;
	public String cartao;
	public Integer valorRecarga;
	
	/**
	 *  Se esta passando o envelope de compra para recarga
	 */
	public String dsInsumoServico;
	
	/**
	 *  Se esta passando o envelope de compra para recarga
	 */
	public Integer idInsumoServico;
	
	/**
	 *  Se esta passando o envelope de compra para recarga
	 */
	public String dsTipoGrupoPagto;
	
	/**
	 * Caso o token expire esse valor será preenchido
	 */
	public Integer tokenExpirado;
	
	
	
	public ResponseAckLojaVirtualDTO() {
	}
	/**
	 * Unboxes into the wrapper fields, so a constructed ack always has idPedido and idStatusPedido
	 * set.
	 */
	public ResponseAckLojaVirtualDTO( long idPedido, int idStatusPedido, String statusPedido) {
		atualizaDadosPedido(idPedido, idStatusPedido, statusPedido);
	}
	/**
	 * Overwrites only the three order fields and leaves payment, card and token data untouched, so
	 * it can refresh an existing ack.
	 */
	public void atualizaDadosPedido(long idPedido, int idStatusPedido, String statusPedido) {
		this.idPedido = idPedido;
		this.idStatusPedido = idStatusPedido;
		this.statusPedido = statusPedido;
	}
}
