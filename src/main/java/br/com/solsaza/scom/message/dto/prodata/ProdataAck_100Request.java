/*
 * Message 100: it carries the code of the preceding message along with a PRODATA buffer and its
 * acknowledgement buffer, on top of the SComMessageBase fields.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ProdataAck_100Request extends SComMessageBase {

	// ProdataAck_100Request
	public int codigoMensagemAnterior;

	public String bufferPRODATA;
	
	public String bufferPRODATAAck;
	
	/**
	 * Fixes codigoMensagem at 100; terminal, sequence and the other fields are left at their
	 * defaults.
	 */
	public ProdataAck_100Request() {
		super(100);
	}

	/**
	 * Omits idAplicacao inherited from the base class.
	 */
	@Override
	public String toString() {
		return "ProdataAck_100Request [codigoMensagemAnterior="
				+ codigoMensagemAnterior + ", bufferPRODATA=" + bufferPRODATA
				+ ", bufferPRODATAAck=" + bufferPRODATAAck + ", codigoTerminal="
				+ codigoTerminal + ", codigoMensagem=" + codigoMensagem
				+ ", sequencial=" + sequencial + ", statusTransacao="
				+ statusTransacao + ", checksum=" + checksum + ", id=" + id
				+ ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo
				+ "]";
	}


	

}
