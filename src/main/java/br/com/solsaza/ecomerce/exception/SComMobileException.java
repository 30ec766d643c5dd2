/*
 * Mobile-side EcommerceException. The message and cause constructors pass the fixed value 3 to the
 * parent, while the no-argument constructor keeps the parent's default.
 */
package br.com.solsaza.ecomerce.exception;

import br.com.solsaza.ecommerce.exception.EcommerceException;

public class SComMobileException extends EcommerceException {
	
	private static final long serialVersionUID = 1L;

	public SComMobileException(){
		super();
	}

	public SComMobileException (String message) {
		super(message, 3);
	}
	
	public SComMobileException(Throwable rootCause) {
		super(rootCause, 3);
	}
	
	public SComMobileException (String message, Throwable rootCause) {
		super(message, rootCause, 3);
	}

}
