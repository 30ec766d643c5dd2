/*
 * Carries a message with the EMAIL_INVALIDO error code, boxed as Integer, and the fixed value 10,
 * which equals ValidacaoUsuarioCadastroException.ERRO_EMAIL.
 */
package br.com.solsaza.ecomerce.exception.mobileserver;

import br.com.solsaza.ecommerce.exception.EcommerceErro;
import br.com.solsaza.ecommerce.exception.EcommerceMensagemException;

public class EmailCadastroException extends EcommerceMensagemException {

	private static final long serialVersionUID = 1L;
	
	public static Integer idErro = 9999;

	public EmailCadastroException(String message) {
		super(message, new Integer(EcommerceErro.EMAIL_INVALIDO.codigoErro), 10);
		
	}

}
