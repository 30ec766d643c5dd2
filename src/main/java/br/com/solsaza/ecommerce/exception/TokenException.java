/*
 * Exception tagged with TOKEN_INVALIDO (code 32) and system 50. The no-argument form supplies a
 * default message by delegating to the one-argument constructor.
 */
package br.com.solsaza.ecommerce.exception;

public class TokenException extends EcommerceException {


    private static final long serialVersionUID = 1L;

    public TokenException() {
        this("Token inválido");
    }
    
    public TokenException(String message) {
        super(message, EcommerceErro.TOKEN_INVALIDO.codigoErro);
    }
    
    public TokenException(String message, Throwable t) {
        super(message, t, EcommerceErro.TOKEN_INVALIDO.codigoErro);
    }
}
