/*
 * Action request whose answers live in dados, a map from a numeric key to a DadosResposta. Each
 * getter reads one fixed key. Most return the entry itself or null, while the String getters
 * normalize it: they cut at the first slash, reduce CPF text to digits, trim it or join two
 * entries. getIdTerminal prefers the terminal id in entry 13 over the codigoTerminal field unless
 * that entry carries action 137 with response 1371. main parses a sample JSON with Gson to show
 * how the fields map.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

import br.com.solsaza.mobileserver.dto.Request;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class AcaoRequest extends Request {
	public long codigoAcao;
	public long idProcesso;
	public long idResposta;
	public String dadosAnexo;
	public String dadosRequest;
	public int codigoTerminal;
	public String checksum;
	/**
	 * Keys are compared by value, so the boxed new Long(n) lookups below match any Long key with
	 * the same number.
	 */
	public HashMap<Long,DadosResposta> dados;
	public Integer idFluxo;
	public String hashUsuario;
	
	/**
	 * Starts with an empty map, so getters can look up entries when the JSON carries no dados
	 * field.
	 */
	public AcaoRequest() {
		dados = new HashMap<Long, DadosResposta>();
	}
	/**
	 * Keeps the text before the first slash of entry 3, e.g. "123/abc" gives "123". It throws
	 * NullPointerException if entry 3 or its dados is missing.
	 */
	public String getDadosPedido() {
		return dados.get(new Long(3l)).dados.split("/")[0];
	}
	/**
	 * Applies the same split to entry 1, then keeps only the digits, e.g. "12.345-6/x" gives
	 * "123456".
	 */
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
	public String getCpfTitular() {
		return (dados.get(new Long(19l)) != null && dados.get(new Long(19l)).dados != null ? filterCpf( dados.get(new Long(19l)).dados) : "");
	}
	/**
	 * The reluctant pattern still matches each run of non-digits, so replaceAll drops every
	 * non-digit. A null input becomes an empty string.
	 */
	private static String filterCpf(String cpf) {
		return (cpf == null ? "" :cpf.trim().replaceAll("\\D+?", ""));
	}
	/**
	 * Joins entry 8 and entry 20, e.g. "1234" and "5" give "12345". Without entry 20 it returns
	 * "1234", and without entry 8 it returns an empty string. getContaCompleta does the same with
	 * entries 9 and 21.
	 */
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
	 * Example: entry 13 with dados "42" and cdResposta 5 yields 42. With cdResposta 1371 and
	 * codigoAcao 137, or with blank or absent dados, codigoTerminal is used instead. Non-numeric
	 * dados throws NumberFormatException.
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
	 * Returns null when entry 22 is absent. Otherwise its dados must be a numeric string, or
	 * parseLong throws.
	 */
	public Long getIdAtivacao(){
			return dados.get(new Long(22l)) == null ? null : Long.parseLong(dados.get(new Long(22l)).dados);
	}

	/**
	 * Returns an empty string when entry 24 or its text is missing, so callers never get null.
	 */
	public String getNumeroBilhete() {
		return (dados.get(new Long(24l)) != null && dados.get(new Long(24l)).dados != null ? dados.get(new Long(24l)).dados.trim() : "");
	}
	
	/**
	 * Reads the same entry 23 as getUltimaAcao but returns its text, or an empty string when
	 * absent.
	 */
	public String getDescricaoProtocoloOcorrencia() {
		return dados.get(new Long(23l)) == null ? "" : dados.get(new Long(23l)).dados;
	}
	
	public String getDisplayDadosRequest() {
		// Caps the logged request at 1000 characters.
		return dadosRequest != null && dadosRequest.length() > 1000 ? dadosRequest.substring(0,1000) : dadosRequest;
	}
	
	@Override
	public String toString() {
		return "AcaoRequest [codigoAcao=" + codigoAcao + ", idProcesso="
				+ idProcesso + ", idResposta=" + idResposta + ", dadosAnexo="
				+ dadosAnexo + ", dadosRequest=" + getDisplayDadosRequest() + ", codigoTerminal="
				+ codigoTerminal + ", checksum=" + checksum + ", hashUsuario=" + hashUsuario + "]";
	}

	/**
	 * Parses a fixed JSON sample with Gson and prints it. Gson turns the quoted numbers into the
	 * long and int fields, and the UTF-8 encode and decode leaves the text unchanged.
	 */
	public static void main(String[] args) {
		String teste = "{\"codigoTerminal\":\"11804428\",\"dados\":{},\"idFluxo\":\"2\",\"dadosRequest\":\"-23.542051;-46.646461\","
				+ "\"idProcesso\":\"8\",\"idResposta\":\"0\",\"idAplicacao\":\"13\",\"checksum\":\"df644492cd998e6a7e80e41155acd9a2"
				+ "b73df33d5282af9a11c670e811c670e8eeefa97e183c559710a83262b3e9b581d84813abcc483ad0b51064239d8ead80\","
				+ "\"codigoAcao\":\"119\"}";
		
		try {
			AcaoRequest request = new Gson().fromJson(new String(teste.getBytes("UTF-8"), "UTF-8"), AcaoRequest.class);
			System.out.println(request);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
