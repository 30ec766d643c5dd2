/*
 * Generic reply for e-commerce operations: system id, error id, message, error description,
 * transaction status and a tid string. The strings start empty, while the Integer fields start as
 * null.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ResponseEcommerceDTO implements Serializable {

	private static final long serialVersionUID = -2984437281011121126L;

	public Integer idSistema;
	
	public Integer idErro;

	public String mensagem = "";
	
	public String descricaoErro = "";
	
	public Integer statusTransacao;
	
	public String tid = "";
	
	@Override
	public String toString() {
		return "ResponseLojaVirtualDTO [idSistema=" + idSistema + ", idErro=" + idErro + ", mensagem=" + mensagem + ", descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + ", tid=" + tid + "]";
	}
}
