/*
 * Adds a transaction status to the base exception. Every shorter constructor delegates to the
 * four-argument one, filling in null for cause, 9999 for idErro and 2 for status where omitted. No
 * constructor here sets idSistema, so it keeps the base 50.
 */
package br.com.solsaza.ecommerce.exception;

public class EcommerceMensagemException extends EcommerceException {

    private static final long serialVersionUID = 3964921800816769112L;

    /**
     * This initializer is always overwritten, since every constructor reaches the four-argument
     * one.
     */
    private int statusTransacao = 2;

    public EcommerceMensagemException(String message, Throwable cause, Integer idErro, Integer statusTransacao) {
        super(message, cause, idErro);

        // A null statusTransacao throws NullPointerException at this unboxing.
        this.statusTransacao = statusTransacao.intValue();
    }

    public EcommerceMensagemException(String message) {
        this(message, null, 9999, 2);
    }

    public EcommerceMensagemException(String message, Integer statusTransacao) {
        this(message, null, 9999, statusTransacao);
    }

    public EcommerceMensagemException(String message, Integer idErro, Integer statusTransacao) {
        this(message, null, idErro, statusTransacao);
    }

    public EcommerceMensagemException(String message, Throwable cause) {
        this(message, cause, 9999, 2);
    }

    public int getStatusTransacao() {
        return statusTransacao;
    }
}
