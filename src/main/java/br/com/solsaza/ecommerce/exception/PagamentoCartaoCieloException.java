/*
 * Exception tagged with authorizing-system id 51: each constructor that takes arguments forwards
 * that id and the caller's code to EcommerceException. The no-argument form keeps 50 and 9999.
 */
package br.com.solsaza.ecommerce.exception;

public class PagamentoCartaoCieloException extends EcommerceException {

	private static final long serialVersionUID = 3964921800816769112L;
    /**
     * Read at construction time only.
     */
    public static Integer idSistemaAutorizador = 51;

    public PagamentoCartaoCieloException() {
    }

    public PagamentoCartaoCieloException(String message, Integer idErro) {
        super(message,idSistemaAutorizador,idErro);
    }

    public PagamentoCartaoCieloException(String message, Throwable cause, Integer idErro) {
         super(message, cause,idSistemaAutorizador,idErro);
    }

    public PagamentoCartaoCieloException(Throwable cause, Integer idErro) {
        super(cause,idSistemaAutorizador,idErro);
    }
}
