/*
 * Exception whose system id comes from EcommerceConstantes.SISTEMA_ZONA_AZUL_FROTA_SCOM, assigned
 * at class initialization. Constructors that take arguments forward that id with the caller's
 * error code to EcommerceException. The no-argument constructor keeps system 50 and error 9999.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.solsaza.ecommerce.constantes.EcommerceConstantes;

import java.io.Serializable;

/**
 * Serializable repeats what Exception already provides.
 */
public class ZonaAzulFrotaScomException extends EcommerceException implements Serializable {

    private static final long serialVersionUID = 7665320189093610759L;

    public static Integer idSistemaAutorizador = EcommerceConstantes.SISTEMA_ZONA_AZUL_FROTA_SCOM;

    public ZonaAzulFrotaScomException() {
    }

    public ZonaAzulFrotaScomException(String message, Integer idErro) {
        super(message, idSistemaAutorizador, idErro);
    }

    public ZonaAzulFrotaScomException(String message, Throwable cause, Integer idErro) {
        super(message, cause, idSistemaAutorizador, idErro);
    }

    public ZonaAzulFrotaScomException(Throwable cause, Integer idErro) {
        super(cause, idSistemaAutorizador, idErro);
    }

}
