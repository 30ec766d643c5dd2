package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * CLass DTO de responsável por abstrair o envio do ACK de uma transação para a loja virtual.
 * 
 */
public class RequestAckLojaVirtualDTO extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 1L;
	
	public String hash;
	public Boolean ackReprocessamento;
	public String token;
	
	/**
	 * The output lists idControleProcessamento and statusAck from the parent class, but leaves out
	 * token, so the token value never shows in this text.
	 */
	public String toString() {
		return "RequestAckLojaVirtualDTO [hash=" + hash
				+ ", ackReprocessamento=" + ackReprocessamento
				+ ", idControleProcessamento=" + idControleProcessamento
				+ ", statusAck=" + statusAck + "]";
	}

}
