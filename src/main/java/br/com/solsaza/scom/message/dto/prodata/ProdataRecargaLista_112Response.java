/*
 * Response to message 112: it wraps a nested RespostaMensagem holding PRODATA return buffers and a
 * recharge value. The wrapper exposes that message to callers through the getRespostaMensagem
 * override.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;

public class ProdataRecargaLista_112Response extends SComMessageResponse implements Serializable {
	public RespostaMensagem respostaMensagem;

	public ProdataRecargaLista_112Response() {
		super();
		// The nested message is created up front, so getRespostaMensagem returns a non-null
		// message unless the field is later reassigned.
		this.respostaMensagem = new RespostaMensagem();
	}

	/**
	 * Nested message that also carries code 112 and inherits every SComMessageBase field.
	 */
	public static class RespostaMensagem extends SComMessageBase {

		public String bufferRetornoProdata;
		public String bufferRetornoProdataAck;
		public int valorRecarga;

		public RespostaMensagem() {
			super(112);
		}

	}


	/**
	 * Returns the nested message typed as SComMessageBase; callers need the concrete field to
	 * reach the buffers and valorRecarga.
	 */
	@Override
	public SComMessageBase getRespostaMensagem() {
		return this.respostaMensagem;
	}

	@Override
	public String toString() {
		return "ProdataRecargaLista_112Response [respostaMensagem="
				+ respostaMensagem + ", inbox=" + inbox + ", pendencias="
				+ pendencias + ", descricaoErro=" + descricaoErro
				+ ", idSistemaErro=" + idSistemaErro + "]";
	}


}
