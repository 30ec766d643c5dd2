/*
 * Signals a blocked application as an EcommerceException. The message and cause constructors pass
 * -1 as the parent's integer argument, while the no-argument constructor uses the parent's
 * default.
 */
package br.com.solsaza.ecomerce.exception;

import br.com.solsaza.ecommerce.exception.EcommerceException;

public class BlockedApplicationException extends EcommerceException {

	private static final long serialVersionUID = 1L;

	public BlockedApplicationException() {
		super();
	}

	public BlockedApplicationException(String message) {
		super(message, -1);
	}

	public BlockedApplicationException(Throwable rootCause) {
		super(rootCause, -1);
	}

	public BlockedApplicationException(String message, Throwable rootCause) {
		super(message, rootCause, -1);
	}

}
