/*
 * Message 111: it adds a partial buffer and an applications string to the SComMessageBase fields;
 * both constructors set codigoMensagem to 111.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ProdataPicRemoto_111Request extends SComMessageBase {

	// ProdataPicRemoto_111Request
	public String bufferParcial;
	public String aplicacoes;

	public ProdataPicRemoto_111Request() {
		super(111);
		this.aplicacoes = null;
	}

	/**
	 * Either argument may be null; both are stored unchanged.
	 */
	public ProdataPicRemoto_111Request(String bufferParcial, String aplicacoes) {
		super(111);
		this.bufferParcial = bufferParcial;
		this.aplicacoes = aplicacoes;
	}

	@Override
	public String toString() {
		return "ProdataPicRemoto_111Request [bufferParcial=" + bufferParcial
				+ ", aplicacoes=" + aplicacoes + ", codigoTerminal="
				+ codigoTerminal + ", codigoMensagem=" + codigoMensagem
				+ ", sequencial=" + sequencial + ", statusTransacao="
				+ statusTransacao + ", checksum=" + checksum + ", id=" + id
				+ ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo
				+ "]";
	}

}
