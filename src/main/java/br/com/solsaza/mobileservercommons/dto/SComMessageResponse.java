package br.com.solsaza.mobileservercommons.dto;

import java.io.Serializable;

/**
 * Reply to an SCom message: the message itself and the server's inbox, pending and error data.
 */
public abstract class SComMessageResponse implements Serializable {

	public int inbox;
	public int pendencias;
	public String descricaoErro = "";
	public int idSistemaErro;

	/**
	 * Each subclass supplies the message it carries. The fields above are shared by all replies.
	 */
	public abstract SComMessageBase getRespostaMensagem();
}
