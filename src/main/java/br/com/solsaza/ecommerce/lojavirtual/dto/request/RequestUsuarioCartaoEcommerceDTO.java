package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.dto.CartaoTransporteDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe de DTO de requisição para ações sobre o cartão de transporte do usuário
 */
public class RequestUsuarioCartaoEcommerceDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = 1L;
	
	/**
	 * This is a primitive int, so if it is not set it is 0.
	 */
	public int cdAcao;
	
	public String hashSessao;
	
	public String checksum;
	
	public CartaoTransporteDTO cartaoUsuario;
	
	public RequestUsuarioCartaoEcommerceDTO() {
		// This sets an explicit zero terminal code by default, which overrides whatever the parent
		// class leaves there.
		this.codigoTerminal = 0L;
	}
}
