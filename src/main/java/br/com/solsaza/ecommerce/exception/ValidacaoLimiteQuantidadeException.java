/*
 * Reports limit error 19 (VALIDACAO_LIMITES) with transaction status 16, no cause and system id
 * 50.
 */
package br.com.solsaza.ecommerce.exception;

public class ValidacaoLimiteQuantidadeException extends EcommerceMensagemException {

	private static final long serialVersionUID = 3964921800816769112L;

	public ValidacaoLimiteQuantidadeException(String message) {
		super(message, EcommerceErro.VALIDACAO_LIMITES.codigoErro, 16);
	}
}
