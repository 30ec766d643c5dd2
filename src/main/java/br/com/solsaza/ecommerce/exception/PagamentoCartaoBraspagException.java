/*
 * Exception tagged with authorizing-system id 55: each argument-taking constructor sends that id
 * and the caller's error code to EcommerceException. The no-argument constructor leaves system 50
 * and error 9999.
 */
package br.com.solsaza.ecommerce.exception;

public class PagamentoCartaoBraspagException extends EcommerceException {

    private static final long serialVersionUID = 3964921800816769112L;
    /**
     * Copied into each instance when it is constructed.
     */
    public static Integer idSistemaAutorizador = 55;

    public PagamentoCartaoBraspagException() {
    }

    public PagamentoCartaoBraspagException(String message, Integer idErro) {
        super(message, idSistemaAutorizador, idErro);
    }

    public PagamentoCartaoBraspagException(String message, Throwable cause, Integer idErro) {
        super(message, cause, idSistemaAutorizador, idErro);
    }

    public PagamentoCartaoBraspagException(Throwable cause, Integer idErro) {
        super(cause, idSistemaAutorizador, idErro);
    }
}
