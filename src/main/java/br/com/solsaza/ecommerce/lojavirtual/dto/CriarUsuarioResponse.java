/*
 * Response to user creation that adds email, celular, an activation flag and the new user's id to
 * the base status fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import java.io.Serializable;

public class CriarUsuarioResponse extends ResponseLojaVirtualDTO implements Serializable {

	public String email;

	public int flagAtivaCadastro;

	public String celular;

	/**
	 * Starts at 0 rather than null, so an unset id reads as 0.
	 */
	public Long idUsuario = 0l;

    @Override
    public String toString() {
        return "CriarUsuarioResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + "]";
    }
}
