/*
 * Request carrying a checksum on top of the inherited fields. Its toString prints only
 * codigoTerminal and idAplicacao, leaving the checksum out of the text.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import java.io.Serializable;

public class CaptchaRequest extends RequestLojaVirtualDTO implements Serializable{

	public String checksum;

    @Override
    public String toString() {
        return "CaptchaRequest [codigoTerminal=" + codigoTerminal + ", idAplicacao=" + idAplicacao + "]";
    }
}
