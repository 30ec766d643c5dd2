/*
 * Pairs two constants with an integer code and a Portuguese description, set through the
 * constructor.
 */
package br.com.valvodex.android.rpczonaazul.model2;

public enum Periodicity {

    INFRA_ESTRUTURA(0, "Diário"),
    NEGOCIO(1, "Semanal");

    private int code;
    private String description;

    Periodicity(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
