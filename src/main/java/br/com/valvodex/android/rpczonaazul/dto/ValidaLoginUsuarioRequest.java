package br.com.valvodex.android.rpczonaazul.dto;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID.
 */
public class ValidaLoginUsuarioRequest implements Serializable {

	public int codigoTerminal;
	public String email;
	public String senha;
	public String checksum;
	public int idAplicacao;
	public int idOperacao;

	@Override
	public String toString() {
		// The password is masked so it never ends up in logs.
		return "ValidaLoginUsuarioRequest [codigoTerminal=" + codigoTerminal
				+ ", email=" + email + ", senha=" + (senha == null ? null : "****") + ", checksum="
				+ checksum + "]";
	}
}
