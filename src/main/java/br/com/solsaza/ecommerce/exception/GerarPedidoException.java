/*
 * Carries a message and cause with the parent's defaults: error 9999 and status 2.
 */
package br.com.solsaza.ecommerce.exception;

public class GerarPedidoException extends EcommerceMensagemException {

    private static final long serialVersionUID = 3964921800816769112L;

    public GerarPedidoException(String message, Throwable cause) {
        super(message, cause);
    }
}
