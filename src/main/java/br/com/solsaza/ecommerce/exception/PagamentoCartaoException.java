/*
 * Wraps a message and cause with the parent's defaults, error 9999 and status 2, so getIdSistema
 * returns 50.
 */
package br.com.solsaza.ecommerce.exception;

public class PagamentoCartaoException extends EcommerceMensagemException {

    private static final long serialVersionUID = 3964921800816769112L;
    public static Integer idSistemaAutorizador = 51;

    public PagamentoCartaoException(String message, Throwable cause) {
        super(message, cause);
    }
}
