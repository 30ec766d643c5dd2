/*
 * Holds a single application code and prints it in toString.
 */
package br.com.solsaza.scom.message.dto.prodata;

public class ProdataPicRemotoAplicacoesChaveDTO {
	public int codigoAplicacao;

	@Override
	public String toString() {
		return "ProdataPicRemotoAplicacoesChaveDTO [codigoAplicacao=" + codigoAplicacao
				+ "]";
	}
}
