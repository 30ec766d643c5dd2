/*
 * Bundles a terminal request, a terminal-parameter request and inicializaAtendimentoWhatsApp into
 * one object, plus a version number, a hash, a checksum and a user-validation hash that stay null
 * until set after construction.
 */
package br.com.valvodex.android.rpczonaazul.dto;

import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRequestInicializacao;
import br.com.solsaza.mobileserver.dto.ConsultaParametroTerminalRequest;

public class InicializacaoRequest {

    private static final long serialVersionUID = 1L;

    public ConsultaTerminalRequest consultaTerminalRequest;
    public ConsultaParametroTerminalRequest consultaParametroTerminalRequest;
    public Long versaoZaLocalizacao;
    public String hash;
    public String checksum;
    public String hashValidacaoUsuario;
    public AtendimentoRequestInicializacao inicializaAtendimentoWhatsApp;

    protected InicializacaoRequest() {
        super();
    }

    /**
     * Stores the three nested parts as given; the four scalar fields are left null.
     */
    public InicializacaoRequest(ConsultaTerminalRequest consultaTerminalRequest,
                                ConsultaParametroTerminalRequest consultaParametroTerminalRequest,
                                AtendimentoRequestInicializacao inicializaAtendimentoWhatsApp) {
        this.consultaTerminalRequest = consultaTerminalRequest;
        this.consultaParametroTerminalRequest = consultaParametroTerminalRequest;
        this.inicializaAtendimentoWhatsApp = inicializaAtendimentoWhatsApp;
    }

    /**
     * Calls toString on both nested requests directly, so both must be non-null; checksum alone
     * may be null and prints as null.
     */
    @Override
    public String toString() {
        return "InicializacaoRequest [consultaTerminalRequest=" + consultaTerminalRequest.toString() +
                ", consultaParametroTerminalRequest=" + consultaParametroTerminalRequest.toString() + ", checksum=" + checksum +
                "]";
    }

}
