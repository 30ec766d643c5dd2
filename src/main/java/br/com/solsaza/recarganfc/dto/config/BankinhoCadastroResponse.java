/*
 * Serializable response holding an error description, a transaction status and terminal/sequence
 * identifiers. Its equality and hash are based only on codigoTerminal and sequencial.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class BankinhoCadastroResponse implements Serializable {

	public String descricaoErro;
	
	public int    statusTransacao = 0;
	
	public int codigoTerminal;
	public int sequencial;
	public String id;
	
	/**
	 * Only codigoTerminal and sequencial feed the hash, matching equals; for terminal 5 and
	 * sequence 2 this gives 31*(31*1+5)+2 = 1118.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + codigoTerminal;
		result = prime * result + sequencial;
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BankinhoCadastroResponse other = (BankinhoCadastroResponse) obj;
		// The zero and non-zero branches both reduce to a plain comparison of codigoTerminal, so
		// descricaoErro, statusTransacao and id never affect equality.
		if (codigoTerminal == 0) {
			if (other.codigoTerminal != 0)
				return false;
		} else if (codigoTerminal != other.codigoTerminal)
			return false;
		if (sequencial != other.sequencial)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "BankinhoCadastroResponse [descricaoErro=" + descricaoErro
				+ ", statusTransacao=" + statusTransacao + ", codigoTerminal="
				+ codigoTerminal + ", sequencial=" + sequencial + ", id=" + id
				+ "]";
	}
}
