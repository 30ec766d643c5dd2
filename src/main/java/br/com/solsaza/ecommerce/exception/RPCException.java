/*
 * Exception tagged with system id 1. The message-only and cause-based forms record
 * TRANSACAO_NAO_AUTORIZADA_RPC (code 8). The three-argument form takes any code plus a
 * useDescription flag, which every other form leaves false.
 */
package br.com.solsaza.ecommerce.exception;

public class RPCException extends EcommerceException {

    private static final long serialVersionUID = 3964921800816769112L;

    public static Integer idSistemaAutorizador = 1;

    /**
     * Set only by the three-argument constructor.
     */
    private boolean useDescription;

    public RPCException(String message, int idErro, boolean useDescription) {
        super(message, idSistemaAutorizador, idErro);
        this.useDescription = useDescription;
    }

    public RPCException(String message) {
        super(message, idSistemaAutorizador, EcommerceErro.TRANSACAO_NAO_AUTORIZADA_RPC.codigoErro);
    }

    public RPCException(String message, Throwable cause) {
        super(message, cause, idSistemaAutorizador, EcommerceErro.TRANSACAO_NAO_AUTORIZADA_RPC.codigoErro);
    }

    public RPCException(Throwable cause) {
        super(cause, idSistemaAutorizador, EcommerceErro.TRANSACAO_NAO_AUTORIZADA_RPC.codigoErro);
    }

    public boolean isUseDescription() {
        return useDescription;
    }

    /**
     * Reads the static field rather than the inherited one. Both hold 1 unless
     * idSistemaAutorizador is reassigned after an instance is built.
     */
    public int getIdSistema() {
        return idSistemaAutorizador;
    }

}
