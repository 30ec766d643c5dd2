/*
 * One action of a service flow, with its input settings and its possible answers.
 */
package br.com.solsaza.mobileserver.atendimento.dto.config;

public class AcaoVO {

	public long codigoAcao;
	public String descricaoAcao;
	public String tipoAcao;
	public String tipoEntrada;
	public long tamanhoResposta;
	public String dadosResposta;
	public Resposta[] resposta;

	@Override
	public String toString() {
		// Leaves out tamanhoResposta, dadosResposta and the resposta array.
		return "AcaoVO [codigoAcao=" + codigoAcao + ", descricaoAcao=" + descricaoAcao + ", tipoAcao=" + tipoAcao + ", tipoEntrada=" + tipoEntrada + "]";
	}
}
