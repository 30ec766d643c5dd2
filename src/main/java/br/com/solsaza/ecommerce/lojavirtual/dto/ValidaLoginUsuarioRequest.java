/*
 * Login-validation request carrying email, senha, an operation id and a checksum.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

public class ValidaLoginUsuarioRequest extends RequestLojaVirtualDTO {

	public String email;

	public String senha;

	public Integer idOperacao;

	public String checksum;

    @Override
    public String toString() {
        // The text includes email and checksum but leaves out senha, idOperacao and
        // hashValidacaoUsuario.
        return "ValidaLoginUsuarioRequest [codigoTerminal=" + codigoTerminal + ", email=" + email + ", idAplicacao=" + idAplicacao + ", checksum=" + checksum + ", idControleProcessamento="
                + idControleProcessamento + ", statusAck=" + statusAck + "]";
    }
}
