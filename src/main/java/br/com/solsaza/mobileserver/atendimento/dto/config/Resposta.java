/*
 * One answer option of an action, naming the process and the next action it leads to.
 */
package br.com.solsaza.mobileserver.atendimento.dto.config;

public class Resposta {

	/**
	 * Boxed, so unlike the other ids it can be null.
	 */
	public Long idResposta;
	public String descricaoResposta;
	public long idProcesso;
	public long idProximaAcao;
	public long idTipoResposta;

	@Override
	public String toString() {
		return "Resposta [idResposta=" + idResposta + ", descricaoResposta=" + descricaoResposta + ", idProcesso=" + idProcesso + ", idProximaAcao=" + idProximaAcao + ", idTipoResposta=" + idTipoResposta + "]";
	}
}
