/*
 * Response to a captcha query that adds no fields and only overrides toString to print the status
 * fields inherited from ResponseLojaVirtualDTO.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import java.io.Serializable;

/**
 * Captura como resposta a consulta de captcha
 *
 */
public class CaptchaResponse extends ResponseLojaVirtualDTO implements Serializable {
	@Override
	public String toString() {
		return "CaptchaResponse [idSistema=" + idSistema + ", idErro=" + idErro + ", descricaoErro=" + descricaoErro
				+ ", statusTransacao=" + statusTransacao + "]";
	}
	
	
}
