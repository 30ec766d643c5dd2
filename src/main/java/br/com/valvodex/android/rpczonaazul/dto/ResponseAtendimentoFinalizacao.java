/*
 * Three String fields, null until set; even statusTransacao is a String here.
 */
package br.com.valvodex.android.rpczonaazul.dto;

public class ResponseAtendimentoFinalizacao {
    public String flagErro;
    public String statusTransacao;
    public String descricao;
}
