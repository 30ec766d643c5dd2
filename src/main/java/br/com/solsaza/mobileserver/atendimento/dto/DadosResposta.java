/*
 * One answer stored in a request's dados map: the action code, a response code and the raw text in
 * dados.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

public class DadosResposta {
	public long codigoAcao;
	public long cdResposta;
	public String dados;
	@Override
	public String toString() {
		return "DadosResposta [codigoAcao=" + codigoAcao + ", cdResposta="
				+ cdResposta + ", dados=" + dados + "]";
	}
	public static void main(String[] args) {
	}
}
