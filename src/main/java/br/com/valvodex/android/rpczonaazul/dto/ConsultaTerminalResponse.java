/*
 * Holds a terminal lookup reply as public fields: ids, codes, active and update status, credential
 * flags, login need, NFC flags, and an error text with a transaction status.
 */
package br.com.valvodex.android.rpczonaazul.dto;

public class ConsultaTerminalResponse implements java.io.Serializable {
	
	private static final long serialVersionUID = 5185864481060201735L;

	/**
	 * Error code 1, kept as a constant for callers; nothing in this class assigns it to a field.
	 */
	public static final int ERRO_TERMINAL_NAO_EXISTE = 1;	

	public int idTerminal;
	public String codigoTerminal;
	public String codigoPatrimonio;
	public int ativo; 
	public String codigoValidacao; 
	public String versaoAPP;         
	public int statusAtualizacao;
	public int sequencial;
	public String gcmRegistrationId;
	public int codigoControleSerial;
	public boolean flagCredenciadoSelecionado = false; 
	public boolean flagCredenciadoAceito = false; 
	public boolean flagCredenciadoAtivo = false;
	public boolean flagNecessitaLogin;
	public String descricaoErro = "";
	public int statusTransacao = 0;
	/**
	 * The NFC fields are ints defaulting to 0 here, unlike the boolean flagPossuiNFC of
	 * ConsultaTerminalRequest.
	 */
	public int flagPossuiNFC = 0; 
	public int flagNFCCompativel = 0;
		
	@Override
	public String toString() {
		return "ConsultaTerminalResponse [idTerminal=" + idTerminal
				+ ", gcmRegistrationId=" + gcmRegistrationId + ", descricaoErro="
				+ descricaoErro + ", statusTransacao=" + statusTransacao +  "]";
	}

}
