package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

/**
 * idPedido is Integer here but Long in other responses, so converting between them can overflow
 * past Integer.MAX_VALUE.
 */
public class ResponseConsultaLojaVirtualDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
	public Integer idPedido;
	public String  statusPedido;
	public Integer idStatusPedido;

	/** Status do pagamento. Apenas para pagamento do tipo PREPAGO. O campo irá trazer a situação do pagamento através dos seguintes status:
	0 (Zero) = Aguardando Pagamento
	1 (Um) = Pago
	2 (Dois) = Não Pago
	3 (Três) = Problema com o Status
	Demais = (Código do Status)
	 */
	public Integer statusPagamento;
	
}
