/*
 * Carries a message with the USUARIO_BLOQUEADO error code, boxed as Integer, and the fixed value
 * 12, which equals ValidacaoUsuarioCadastroException.ERRO_NOME.
 */
package br.com.solsaza.ecomerce.exception.mobileserver;

import br.com.solsaza.ecommerce.exception.EcommerceErro;
import br.com.solsaza.ecommerce.exception.EcommerceMensagemException;

public class UsuarioCadastroException extends EcommerceMensagemException {

	private static final long serialVersionUID = 1L;

	public static Integer idErro = 9999;

	public UsuarioCadastroException(String message) {
		super(message, new Integer(EcommerceErro.USUARIO_BLOQUEADO.codigoErro), 12);
		
	}

}
