/*
 * The three evaluation outcomes, each with a Portuguese description: S done, N not done (neither
 * asked again), D not done for now.
 */
package br.com.solsaza.mobileserver.dto;

public enum AvaliacaoResponseStatus {

	S("Avaliação Realizada, não deve ser solicitado novamente"), N("Avaliação não Realizada, não deve ser solicitado novamente"), D("Avaliação não será realizada no momento");

	
	private final String descricao;
	
	private AvaliacaoResponseStatus(String descricao) {
		this.descricao = descricao;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
}
