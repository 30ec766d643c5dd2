package br.com.solsaza.mobileserver.atendimento.dto;

public class AcaoResponse {

	/**
	 * Both flags start as "N", so a flag absent from the reply reads as no.
	 */
	public long codigoAcao;
	public String descricaoAcao;
	public String dadosResposta;
	/** "S" when the client keeps dadosResposta as the answer's data. */
	public String flGuardaResposta = "N";
	/** "S" when descricaoAcao replaces the local question text. */
	public String flDescricaoServidor = "N";
}
