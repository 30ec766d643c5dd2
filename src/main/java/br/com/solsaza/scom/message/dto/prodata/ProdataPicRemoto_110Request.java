/*
 * Message 110: it adds one buffer string to the SComMessageBase fields.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ProdataPicRemoto_110Request extends SComMessageBase {

	// ProdataPicRemoto_110Request
	public String buffer;
	
	public ProdataPicRemoto_110Request() {
		super(110);
	}
	
	
	/**
	 * Sets codigoMensagem to 110 and stores the buffer; the no-argument form leaves buffer null.
	 */
	public ProdataPicRemoto_110Request(String buffer) {
		super(110);
		this.buffer = buffer;
	}


	@Override
	public String toString() {
		return "ProdataPicRemoto_110Request [buffer=" + buffer
				+ ", codigoTerminal=" + codigoTerminal + ", codigoMensagem="
				+ codigoMensagem + ", sequencial=" + sequencial
				+ ", statusTransacao=" + statusTransacao + ", checksum="
				+ checksum + ", id=" + id + ", descricaoStatus="
				+ descricaoStatus + ", recibo=" + recibo + "]";
	}

	
	

}
