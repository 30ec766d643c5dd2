/*
 * Base message with terminal, message code and sequence fields, plus status fields that start at 0
 * and empty strings.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;

public class SComMessageBase implements Serializable {

    public int codigoTerminal;
    public int codigoMensagem;
    public int sequencial;
    public String id;
    public int statusTransacao = 0;
    public String descricaoStatus = "";
    public String recibo = "";
    public String checksum;

    SComMessageBase() {
    }

    public SComMessageBase(int codigoMensagem) {
        this();
        this.codigoMensagem = codigoMensagem;
    }

    public SComMessageBase(int codigoTerminal, int codigoMensagem, int sequencial) {
        this();
        this.codigoTerminal = codigoTerminal;
        this.codigoMensagem = codigoMensagem;
        this.sequencial = sequencial;
    }

    /**
     * Prefers descricaoStatus and falls back to recibo only when it is exactly empty; a null
     * descricaoStatus is returned as null.
     */
    public String getDescricaoReal() {
        return !"".equalsIgnoreCase(descricaoStatus) ? descricaoStatus : recibo;
    }
}
