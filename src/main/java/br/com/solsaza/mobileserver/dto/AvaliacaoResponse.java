/*
 * Reply to an evaluation report. The constructor sets status 0 and an empty error description, so
 * descricaoErro is not null unless reassigned.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class AvaliacaoResponse implements Serializable {

	public int statusTransacao;
	
	public String descricaoErro;

	public AvaliacaoResponse() {
		statusTransacao = 0;
		descricaoErro = "";
	}

	@Override
	public String toString() {
		return "AvaliacaoResponse [statusTransacao=" + statusTransacao + ", descricaoErro=" + descricaoErro + "]";
	}

}
