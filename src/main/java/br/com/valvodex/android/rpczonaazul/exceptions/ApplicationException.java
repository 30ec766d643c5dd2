package br.com.valvodex.android.rpczonaazul.exceptions;

/**
 * Checked application error, so callers must catch or declare it.
 */
public class ApplicationException extends Exception {
    private static final long serialVersionUID = 9070119533159738076L;

    /**
     * Construtor default.
     */
    public ApplicationException() {
        // Método vazio
    }

    /**
     * Construtor especializado.
     *
     * @param detailMessage
     *            String - Mensagem a ser enviada.
     */
    public ApplicationException(String detailMessage) {
        // The message is passed to the superclass unchanged.
        super(detailMessage);
    }

}
