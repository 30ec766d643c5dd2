/*
 * Exception tagged with authorizing-system id 56: each argument-taking constructor passes that id
 * and the caller's error code to EcommerceException. The no-argument form keeps system 50 and
 * error 9999.
 */
package br.com.solsaza.ecommerce.exception;

public class BraspagProtocoloException extends EcommerceException {

  private static final long serialVersionUID = 3964921800816769112L;
  /**
   * Copied into each instance at construction, not read again afterwards.
   */
  public static Integer idSistemaAutorizador = 56;

  public BraspagProtocoloException() {
    super();
  }

  public BraspagProtocoloException(final String message, final Integer idErro) {
    super(message, idSistemaAutorizador, idErro);
  }

  public BraspagProtocoloException(final String message, final Throwable cause, final Integer idErro) {
    super(message, cause, idSistemaAutorizador, idErro);
  }

  public BraspagProtocoloException(final Throwable cause, final Integer idErro) {
    super(cause, idSistemaAutorizador, idErro);
  }
}
