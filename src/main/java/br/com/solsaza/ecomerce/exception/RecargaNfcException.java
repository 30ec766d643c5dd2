/*
 * Failure in the NFC recharge flow. The message and cause constructors pass 2 as the
 * EcommerceException integer argument; the no-argument constructor relies on the parent's default.
 */
package br.com.solsaza.ecomerce.exception;

import br.com.solsaza.ecommerce.exception.EcommerceException;

public class RecargaNfcException extends EcommerceException {

	private static final long serialVersionUID = 1L;
	
	public RecargaNfcException() {
		super();
	}

	public RecargaNfcException(String message) {
		super(message, 2);
	}

	public RecargaNfcException(Throwable rootCause) {
		super(rootCause, 2);
	}

	public RecargaNfcException(String message, Throwable rootCause) {
		super(message, rootCause, 2);
	}

}
