/*
 * Exception tagged with authorizing-system id 52: each constructor that takes arguments passes
 * that id with the caller's error code to EcommerceException. The no-argument constructor keeps
 * the base defaults of 50 and 9999.
 */
package br.com.solsaza.ecommerce.exception;

public class AutorizacaoPagamentoCartaoCieloException extends EcommerceException {

    private static final long serialVersionUID = 3964921800816769112L;
    /**
     * Read each time an instance is built, so whatever value the field holds then is what that
     * instance records.
     */
    public static Integer idSistemaAutorizador = 52;

    public AutorizacaoPagamentoCartaoCieloException() {
    }

    public AutorizacaoPagamentoCartaoCieloException(String message, Integer idErro) {
        super(message, idSistemaAutorizador, idErro);
    }

    public AutorizacaoPagamentoCartaoCieloException(String message, Throwable cause, Integer idErro) {
        super(message, cause, idSistemaAutorizador, idErro);
    }

    public AutorizacaoPagamentoCartaoCieloException(Throwable cause, Integer idErro) {
        super(cause, idSistemaAutorizador, idErro);
    }
}
