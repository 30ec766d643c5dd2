/*
 * Message 112 request: it carries the PRODATA buffer together with the card's external number,
 * internal number and balance, plus the application code and the id of a balance-query message.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ProdataRecargaLista_112Request extends SComMessageBase {

	public String   bufferProdata;
	public String   numeroExternoCartao;
	public int      numeroCartao;
	public int      saldoCartao;
	public int	    codigoAplicacao;
	public String   idMensagemConsultaSaldo;

	public ProdataRecargaLista_112Request() {
		super(112);
	}

	/**
	 * Leaves codigoAplicacao at 0 and idMensagemConsultaSaldo at null; callers set them afterwards
	 * if they are needed.
	 */
	public ProdataRecargaLista_112Request(String bufferProdata, String numeroExternoCartao, int numeroCartao, int saldoCartao) {
		super(112);
		this.bufferProdata = bufferProdata;
		this.numeroExternoCartao = numeroExternoCartao;
		this.numeroCartao = numeroCartao;
		this.saldoCartao = saldoCartao;
	}

	/**
	 * Omits idMensagemConsultaSaldo and idAplicacao, so those two values do not appear in log
	 * output.
	 */
	@Override
	public String toString() {
		return "ProdataRecargaLista_112Request [bufferProdata=" + bufferProdata + ", numeroExternoCartao=" + numeroExternoCartao + ", numeroCartao="
				+ numeroCartao + ", saldoCartao=" + saldoCartao + ", codigoAplicacao=" + codigoAplicacao+ ", codigoTerminal="
				+ codigoTerminal + ", codigoMensagem=" + codigoMensagem + ", sequencial=" + sequencial + ", statusTransacao=" + statusTransacao + 
				", checksum=" + checksum + ", id=" + id + ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo + "]";
	}


}
