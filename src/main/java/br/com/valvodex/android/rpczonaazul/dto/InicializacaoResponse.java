/*
 * Aggregates the parts of a start-up reply, terminal, parameters, inicializaAtendimentoWhatsApp,
 * zonaAzulInicializacao and pedidoInicializacao, with an application-block flag, an error text and
 * a transaction status. The public constructor fills only the terminal and parameter parts; the
 * rest stay null or at their defaults unless assigned.
 */
package br.com.valvodex.android.rpczonaazul.dto;

import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRespInicializacao;
import br.com.solsaza.mobileserver.dto.ConsultaParametroTerminalResponse;
import br.com.solsaza.mobileserver.dto.ZonaAzulInicializacao;

import java.io.Serializable;

public class InicializacaoResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public AtendimentoRespInicializacao inicializaAtendimentoWhatsApp;
	public ZonaAzulInicializacao zonaAzulInicializacao;
	public ConsultaTerminalResponse consultaTerminalResponse;
	public ConsultaParametroTerminalResponse consultaParametroTerminalResponse;
	public ResponsePedidoInicializacaoDTO pedidoInicializacao;
	/**
	 * Defaults: bloqueiaAplicacao false, descricaoErro empty and statusTransacao 0.
	 */
	public boolean bloqueiaAplicacao = false;
	public String descricaoErro = "";
	public int statusTransacao = 0;

    protected InicializacaoResponse() {
        super();
    }

    public InicializacaoResponse(ConsultaTerminalResponse consultaTerminalResponse,
                                 ConsultaParametroTerminalResponse consultaParametroTerminalResponse) {
        this.consultaTerminalResponse = consultaTerminalResponse;
        this.consultaParametroTerminalResponse = consultaParametroTerminalResponse;
    }

	/**
	 * Joins nested objects by string concatenation, so any null part prints as null instead of
	 * failing; the pedidoInicializacao field is labelled responsePedidoInicializacaoDTO in the
	 * text.
	 */
	@Override
	public String toString() {
		return "InicializacaoResponse{" +
				"consultaTerminalResponse=" + consultaTerminalResponse +
				", consultaParametroTerminalResponse=" + consultaParametroTerminalResponse +
				", inicializaAtendimentoWhatsApp=" + inicializaAtendimentoWhatsApp +
				", zonaAzulInicializacao=" + zonaAzulInicializacao +
				", responsePedidoInicializacaoDTO=" + pedidoInicializacao +
				", bloqueiaAplicacao=" + bloqueiaAplicacao +
				", descricaoErro='" + descricaoErro + '\'' +
				", statusTransacao=" + statusTransacao +
				'}';
	}
}
