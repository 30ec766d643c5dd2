/*
 * Request with the data needed to create a user, including personal fields, senha and a checksum,
 * on top of the inherited base request fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import java.io.Serializable;

public class CriarUsuarioRequest extends RequestLojaVirtualDTO implements Serializable {

	public String email;

	public String cpf;

	public String nome;

	public String ddd;

	public String celular;

	public String dataNascimento;
	
	public String senha;
	
	public String checksum;

    @Override
    public String toString() {
        // The text includes email, cpf and the other personal fields but leaves out senha and
        // idAplicacao.
        return "CriarUsuarioRequest [codigoTerminal=" + codigoTerminal + ", nome=" + nome + ", email=" + email + ", cpf=" + cpf + ", ddd=" + ddd + ", celular=" + celular + ", dataNascimento=" + dataNascimento
                + ", checksum=" + checksum + "]";
    }
}
