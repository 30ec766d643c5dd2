/*
 * Serializable holder of a uid and an application count, both public ints starting at 0; toString
 * prints the two.
 */
package br.com.valvodex.android.rpczonaazul.model;

import java.io.Serializable;

public class RechargeInfo  implements Serializable {

	private static final long serialVersionUID = -4295730957298126234L;
	public int uid;
	public int applicationCount;
	
	@Override
	public String toString() {
		return "InfoRecargaProdata [uid=" + uid + ", quantidadeAplicacoes="
				+ applicationCount;
	}
}
