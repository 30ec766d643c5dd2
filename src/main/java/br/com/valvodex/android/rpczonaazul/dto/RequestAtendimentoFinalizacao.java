/*
 * Carries a finished service flow: terminal code, start date text, flow id, last action, a map of
 * answers keyed by Long that starts empty, and a checksum.
 */
package br.com.valvodex.android.rpczonaazul.dto;

import br.com.solsaza.mobileserver.atendimento.dto.DadosResposta;

import java.util.HashMap;

public class RequestAtendimentoFinalizacao {

    public int codigoTerminal;
    public String dataInicio;
    public int idFluxo;
    public DadosResposta ultimaAcao;
    public HashMap<Long, DadosResposta> dados = new HashMap<Long, DadosResposta>();
    public String checksum;

}
