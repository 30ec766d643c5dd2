/*
 * Base checked exception that carries two integer tags, idErro and idSistema, beside the usual
 * message and cause. Constructors that omit a tag keep the defaults 9999 and 50. Subclasses pass
 * their own system id through the forms that take idSistema. Integer arguments are unboxed with
 * intValue(), so a null id throws NullPointerException before the field is set.
 */
package br.com.solsaza.ecommerce.exception;

public class EcommerceException extends Exception {

    private static final long serialVersionUID = 3964921800816769112L;

    /**
     * Kept when no code is given; for example, new EcommerceException("x") reports 9999.
     */
    private int idErro = 9999;

    /**
     * Protected, so subclasses could change it. RPCException and CelularRecargaException instead
     * override getIdSistema to report their static id.
     */
    protected int idSistema = 50;//Ecommerce

    public EcommerceException() {
        super();
    }

    public EcommerceException(String message) {
        super(message);
    }

    public EcommerceException(String message, Integer idErro) {
        super(message);
        this.idErro = idErro.intValue();
    }

    public EcommerceException(String message, Integer idSistema, Integer idErro) {
        super(message);
        this.idErro = idErro.intValue();
        this.idSistema = idSistema.intValue();
    }

    public EcommerceException(String message, Throwable cause) {
        super(message, cause);
    }

    public EcommerceException(String message, Throwable cause, Integer idErro) {
        super(message, cause);
        this.idErro = idErro.intValue();
    }

    public EcommerceException(String message, Throwable cause, Integer idSistema, Integer idErro) {
        super(message, cause);
        this.idErro = idErro.intValue();
        this.idSistema = idSistema.intValue();
    }

    public EcommerceException(Throwable cause, Integer idErro) {
        super(cause);
        this.idErro = idErro.intValue();
    }

    public EcommerceException(Throwable cause, Integer idSistema, Integer idErro) {
        super(cause);
        this.idErro = idErro.intValue();
        this.idSistema = idSistema.intValue();
    }

    /**
     * @return the idErro
     */
    public int getIdErro() {
        return idErro;
    }

    /**
     * Returns the constructor-set id, or 50 when no constructor set it.
     */
    public int getIdSistema() {
        return idSistema;
    }

}
