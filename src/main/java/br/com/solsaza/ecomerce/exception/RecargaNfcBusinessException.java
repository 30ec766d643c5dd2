/*
 * Business-rule failure for the NFC recharge flow. The message and cause constructors pass 1 as
 * the EcommerceException integer argument; the no-argument constructor uses the parent's default.
 */
package br.com.solsaza.ecomerce.exception;

import br.com.solsaza.ecommerce.exception.EcommerceException;

public class RecargaNfcBusinessException extends EcommerceException {

	private static final long serialVersionUID = 1L;

	public RecargaNfcBusinessException() {
		super();
	}

	public RecargaNfcBusinessException(String message) {
		super(message, 1);
	}

	public RecargaNfcBusinessException(Throwable rootCause) {
		super(rootCause, 1);
	}

	public RecargaNfcBusinessException(String message, Throwable rootCause) {
		super(message, rootCause, 1);
	}

}
