/*
 * Same limit error 19 as the quantity variant, but with transaction status 15.
 */
package br.com.solsaza.ecommerce.exception;

public class ValidacaoLimiteValorException extends EcommerceMensagemException {

	private static final long serialVersionUID = 3964921800816769112L;

	public ValidacaoLimiteValorException(String message) {
		super(message, EcommerceErro.VALIDACAO_LIMITES.codigoErro, 15);
	}
}
