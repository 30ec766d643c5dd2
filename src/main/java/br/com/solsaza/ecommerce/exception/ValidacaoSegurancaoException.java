/*
 * Reports error 17 (TOKEN_CARTAO_JA_CADASTRADO) with transaction status 16 and no cause.
 */
package br.com.solsaza.ecommerce.exception;

public class ValidacaoSegurancaoException extends EcommerceMensagemException {

	private static final long serialVersionUID = 3964921800816769112L;

	public ValidacaoSegurancaoException(String message) {
		super(message, EcommerceErro.TOKEN_CARTAO_JA_CADASTRADO.codigoErro, 16);
	}
}
