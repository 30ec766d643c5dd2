/*
 * Message exception whose error id is the caller's code and whose transaction status is always 2.
 */
package br.com.solsaza.ecommerce.exception;

public class CelularRecargaException extends EcommerceMensagemException {

    private static final long serialVersionUID = 7665320189093610759L;

    public static Integer idSistemaAutorizador = 58;

    public CelularRecargaException(String msg, Integer code) {
        super(msg, code, 2);
    }

    /**
     * The inherited field stays 50 because no constructor here sets it, so this override is what
     * yields 58.
     */
    public int getIdSistema() {
        return idSistemaAutorizador;
    }

}
