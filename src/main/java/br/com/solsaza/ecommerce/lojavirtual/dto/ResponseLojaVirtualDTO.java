/*
 * Base response carrying a system id, error id, transaction status, error description and tid. A
 * new response starts with idSistema 50, idErro 9999 and empty strings, and statusTransacao stays
 * null until it is set.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import java.io.Serializable;

public class ResponseLojaVirtualDTO implements Serializable{

	private static final long serialVersionUID = -2984437281011121126L;
	
	public int idSistema = 50;
	public Integer idErro = 9999;
	public Integer statusTransacao;
	public String descricaoErro = "";
	public String tid = "";

    @Override
    public String toString() {
        return "ResponseLojaVirtualDTO [idSistema=" + idSistema + ", idErro=" + idErro + ", statusTransacao=" + statusTransacao + ", tid=" + tid + "]";
    }

}
