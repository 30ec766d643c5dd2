/*
 * Request for querying a virtual-store transaction. It adds session, order and ack fields to those
 * inherited from RequestLojaVirtualDTO, and its toString reports both sets.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe de DTO utilizada para consultar informações de uma transação da loja virtual
 *
 */
public class RequestConsultaLojaVirtualDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = -8397497646869482743L;

	public String checksum;
	
	public String hashSessao;
	
	public Long idPedido;
	
	public String tid;
	
	public String hashPedido;
	
	public String hash;
	
	public String token;

	public Boolean ackReprocessamento;

	/**
	 * token is left out of this text. codigoTerminal, idControleProcessamento and statusAck come
	 * from the parent class.
	 */
	public String toString() {
		return "RequestConsultaLojaVirtualDTO [codigoTerminal=" + codigoTerminal
				+ ", checksum=" + checksum + ", hashSessao=" + hashSessao
				+ ", idPedido=" + idPedido + ", tid=" + tid + ", hashPedido="
				+ hashPedido + ", hash=" + hash+ ", ackReprocessamento=" + ackReprocessamento 
				+ ", idControleProcessamento=" + idControleProcessamento + ", statusAck=" + statusAck + "]";
	}
}
