/*
 * Base request fields shared by the other request DTOs: a user validation hash, application and
 * terminal ids, a processing-control id and an ack status.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import java.io.Serializable;

public class RequestLojaVirtualDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public String hashValidacaoUsuario = null;
	public Integer idAplicacao;
	public Long codigoTerminal = null;
	
	public Long idControleProcessamento;
	public Integer statusAck;

    @Override
    public String toString() {
        // Shows only idControleProcessamento and statusAck; several subclasses override toString
        // to show their own fields instead.
        return "RequestLojaVirtualDTO [idControleProcessamento=" + idControleProcessamento + ", statusAck=" + statusAck
                + "]";
    }
}
