/*
 * Carries an action code and a user phone object, plus checksum and session hash. cdAcao is 0 when
 * unset because it is a primitive int.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.dto.UsuarioCelularDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class RequestUsuarioCelularRecargaDTO extends RequestLojaVirtualDTO {
	private static final long serialVersionUID = 2833873308250554546L;
	public String checksum;
	public String hashSessao;
	public int cdAcao;
	public UsuarioCelularDTO usuarioCelular;
}
