/*
 * Request that closes a service session, carrying its start time, terminal code, flow id, checksum
 * and the same kind of answer map as AcaoRequest. Its getters read fixed keys of dados by the same
 * rules: entry lookups return null when absent, CPF text is reduced to digits, agency and account
 * join two entries, and getIdTerminal falls back to codigoTerminal.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

import br.com.solsaza.mobileserver.dto.Request;

import java.util.HashMap;

public class FinalizaAtendimentoRequest extends Request {

	public String dataInicio; 
	public int codigoTerminal; 
	/**
	 * getUltimaAcao does not read this field; it looks up entry 23 of dados instead.
	 */
	public DadosResposta ultimaAcao;
	public Integer idFluxo;
	public String checksum;
	
	
	/**
	 * This field has no initializer, so dados stays null unless it is set, and every getter then
	 * throws NullPointerException.
	 */
	public HashMap<Long,DadosResposta> dados;
	
	
	/**
	 * Throws NullPointerException when entry 3 or its dados is missing. Otherwise it keeps the
	 * text before the first slash.
	 */
	public String getDadosPedido() {
		return dados.get(new Long(3l)).dados.split("/")[0];
	}
	public String getInfoCpf() {
		return filterCpf(dados.get(new Long(1l)).dados.split("/")[0]);
	}
	
	public DadosResposta getEmail() {
		return dados.get(new Long(2l));
	}
	public DadosResposta getProtocolo() {
		return dados.get(new Long(4l));
	}
	
	public DadosResposta getTelefone() {
		return dados.get(new Long(5l));
	}
	
	public DadosResposta getNomeTitular() {
		return dados.get(new Long(6l));
	}
	
	
	public DadosResposta getBanco() {
		return dados.get(new Long(7l));
	}
	public DadosResposta getAgencia() {
		return dados.get(new Long(8l));
	}
	public DadosResposta getConta() {
		return dados.get(new Long(9l));
	}
	public DadosResposta getTipoConta() {
		return dados.get(new Long(10l));
	}
	public DadosResposta getDataValidade() {
		return dados.get(new Long(11l));
	}
	public DadosResposta getDataLocal() {
		return dados.get(new Long(12l));
	}
	
	public DadosResposta getTerminal() {
		return dados.get(new Long(13l));
	}
	/**
	 * Returns an empty string when entry 19 or its text is absent. Otherwise it returns that text
	 * with the non-digits removed.
	 */
	public String getCpfTitular() {
		return (dados.get(new Long(19l)) != null && dados.get(new Long(19l)).dados != null ? filterCpf( dados.get(new Long(19l)).dados) : "");
	}
	
	private static String filterCpf(String cpf) {
		return (cpf == null ? "" :cpf.trim().replaceAll("\\D+?", ""));
	}
	public String getAgenciaCompleta() {
		return (dados.get(new Long(8l)) != null && dados.get(new Long(8l)).dados != null ? (dados.get(new Long(20l)) != null && dados.get(new Long(20l)).dados != null ? dados.get(new Long(8l)).dados + dados.get( new Long (20l) ).dados : dados.get(new Long(8l)).dados) : "");
	}
	public String getContaCompleta() {
		return (dados.get(new Long(9l)) != null && dados.get(new Long(9l)).dados != null ? (dados.get(new Long(21l)) != null && dados.get(new Long(21l)).dados != null ? dados.get(new Long(9l)).dados + dados.get( new Long (21l)).dados : dados.get(new Long(9l)).dados) : "");
	}
	
	public DadosResposta getUltimaAcao() {
		return (dados.get(new Long(23l)));
	}
	
	/**
	 * Parses the text of entry 13 unless that text is blank or absent, or the entry is marked with
	 * action 137 and response 1371. In those cases it returns codigoTerminal.
	 */
	public Long getIdTerminal() {
		return(getTerminal() != null && getTerminal().dados != null && !getTerminal().dados.trim().equals("") ? (( getTerminal().cdResposta == 1371l && getTerminal().codigoAcao == 137) ? Long.valueOf(codigoTerminal) :Long.parseLong(getTerminal().dados) ) : Long.valueOf(codigoTerminal));
	}
	
	public DadosResposta getMotivoGeraProtocolo() {
		return dados.get(new Long(14l));
	}
	public DadosResposta getNome() {
		return dados.get(new Long(15l));	
	}
	
	public DadosResposta getAvaliacao() {
		return dados.get(new Long(16l));	
	}
	public DadosResposta getLinkRecibo() {
		return dados.get(new Long(18l));	
	}
	
	
	
	/**
	 * Returns null only when entry 22 is absent. A null or non-numeric dados makes parseLong throw
	 * NumberFormatException.
	 */
	public Long getIdAtivacao(){
		return dados.get(new Long(22l)) == null ? null : Long.parseLong(dados.get(new Long(22l)).dados);
	}
	public static void main(String[] args) {
	}
}
