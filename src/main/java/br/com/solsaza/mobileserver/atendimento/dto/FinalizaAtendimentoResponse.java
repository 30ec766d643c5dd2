/*
 * Holds only a description and an error flag, both as strings.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

public class FinalizaAtendimentoResponse {
	public String descricao;
	public String flagErro;

	
	public static void main(String[] args) {
		
		
		
	}
}
