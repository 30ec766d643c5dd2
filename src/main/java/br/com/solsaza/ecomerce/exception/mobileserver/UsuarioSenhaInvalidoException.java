/*
 * Raised for a password that is not valid for access. It passes USUARIO_SENHA_INVALIDO's
 * codigoErro as both the second and third argument of EcommerceMensagemException.
 */
package br.com.solsaza.ecomerce.exception.mobileserver;

import br.com.solsaza.ecommerce.exception.EcommerceErro;
import br.com.solsaza.ecommerce.exception.EcommerceMensagemException;

/**
 * A senha não é válida para o acesso a aplicação
 * 
 */
public class UsuarioSenhaInvalidoException extends EcommerceMensagemException {

	private static final long serialVersionUID = -2125559964890168449L;

	public UsuarioSenhaInvalidoException(String mensagem) {

		super(mensagem, EcommerceErro.USUARIO_SENHA_INVALIDO.codigoErro, EcommerceErro.USUARIO_SENHA_INVALIDO.codigoErro);
	}
}
