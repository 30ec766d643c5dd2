/*
 * Request a terminal sends to report an evaluation outcome: its terminal code, one of the S, N or
 * D statuses, and a checksum string.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class AvaliacaoRequest extends Request implements Serializable{


	public Long codigoTerminal;
	
	public AvaliacaoResponseStatus statusAvaliacao;
	
	public String checksum;

	@Override
	public String toString() {
		return "AvaliacaoRequest [codigoTerminal=" + codigoTerminal + ", statusAvaliacao=" + statusAvaliacao + ", checksum=" + checksum + "]";
	}

	
}
