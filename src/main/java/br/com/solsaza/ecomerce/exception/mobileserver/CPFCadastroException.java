/*
 * Carries a message with the CPF_INVALIDO error code, boxed as Integer, and the fixed value 11,
 * which equals ValidacaoUsuarioCadastroException.ERRO_CPF.
 */
package br.com.solsaza.ecomerce.exception.mobileserver;

import br.com.solsaza.ecommerce.exception.EcommerceErro;
import br.com.solsaza.ecommerce.exception.EcommerceMensagemException;

public class CPFCadastroException extends EcommerceMensagemException {

	private static final long serialVersionUID = 1L;

	public static Integer idErro = 9999;

	public CPFCadastroException(String message) {
		super(message, new Integer(EcommerceErro.CPF_INVALIDO.codigoErro), 11);
		
	}

}
