/*
 * Wraps a message, optionally with a cause, as an EcommerceException with error code 0 and the
 * base system id 50.
 */
package br.com.solsaza.ecommerce.exception;

public class CelularException extends EcommerceException {

    private static final long serialVersionUID = 1L;
    private static final int ERRO_SEM_TRADUCAO = 0;

    public CelularException(String message) {
        super(message, ERRO_SEM_TRADUCAO);
    }

    public CelularException(String message, Throwable t) {
        super(message, t, ERRO_SEM_TRADUCAO);
    }

}
