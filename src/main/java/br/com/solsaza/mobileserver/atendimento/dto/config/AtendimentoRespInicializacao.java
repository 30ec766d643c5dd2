/*
 * Carries the startup answer for the attendance flow: a version string, an update flag, a flow id
 * and an array of actions, where each action may hold its own array of responses. toString renders
 * this as an indented tree.
 */
package br.com.solsaza.mobileserver.atendimento.dto.config;

public class AtendimentoRespInicializacao {

	public String versao = "";

	public boolean flAtualizaVersao = false;

	public Integer idFluxo;

	public AcaoVO[] acoes;

	public AtendimentoRespInicializacao() {
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AtendimentoRespInicializacao [versao=" + versao + ", flAtualizaVersao=" + flAtualizaVersao + ", idFluxo=" + idFluxo + "]").append("\n");

		// A null actions array is iterated as empty, so only the header line is printed; a null
		// response array inside an action is handled the same way.
		for (AcaoVO acao : ((acoes == null) ? new AcaoVO[] {} : acoes)) {
			sb.append("\t").append(acao).append("\n");

			for (Resposta respostaVo : ((acao.resposta == null) ? new Resposta[] {} : acao.resposta)) {
				sb.append("\t\t").append(respostaVo).append("\n");
			}
		}

		return sb.toString();
	}

	public static void main(String[] args) {
		String s = "asdasd\n";
		s = s.trim();
		System.out.println("asdasd\n".length());
		System.out.println(s.length());
	}
}
