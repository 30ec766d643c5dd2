/*
 * Server's answer to a terminal query. It bundles the terminal record (id, sequence, active flag,
 * app version, update status, push id), accredited-store data with selection, acceptance and
 * activity flags, and a transaction status with error text. It also holds NFC and evaluation
 * parameters, login and validation codes, the logged-in user and a master store.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class ConsultaTerminalResponse implements Serializable {

	/**
	 * Public constant with value 1 for a terminal that does not exist; nothing in this class
	 * assigns it to statusTransacao.
	 */
	public static final int ERRO_TERMINAL_NAO_EXISTE = 1;
	private static final long serialVersionUID = 5185864481060201735L;

	public long idTerminal;
	public int sequencial;
	public int ativo;
	public String versaoAPP;
	public int statusAtualizacao;
	public String gcmRegistrationId;
	
	//Dados Credenciado
	public DadosEnderecoDTO dadosCredenciamento;
	public boolean flagCredenciadoSelecionado = false;
	public boolean flagCredenciadoAceito = false;
	public boolean flagCredenciadoAtivo = false;
	public boolean flagCadastraNovoUsuario = false;
	
	//Trasacao
	public String descricaoErro = "";
	public int statusTransacao = 0;
	
	// Parametros
	public int flagPossuiNFC = 0;
	public int flagNFCCompativel = 0;
	public int flagAvaliar = 0;
	

	/**
	 * Here codigoTerminal is a String, while ConsultaTerminalRequest carries it as a long.
	 */
	public String codigoTerminal;
	public boolean flagNecessitaLogin;
	public String codigoValidacao;
	public String codigoPatrimonio;
	public Long codigoControleSerial;
	

	public String usuarioLogado;
	public boolean isUsuarioLogado;
	
	public LojaMestreVO lojaMestre;
	
	
	//Atualizacao
	public String tipoVersao;

	
	 
	public ConsultaTerminalResponse () {
	}

	@Override
	public String toString() {
		// Lists most scalar fields but leaves out dadosCredenciamento, flagCadastraNovoUsuario,
		// flagAvaliar, usuarioLogado, isUsuarioLogado, lojaMestre and tipoVersao.
		return "ConsultaTerminalResponse [idTerminal=" + idTerminal + ", sequencial=" + sequencial + ", ativo=" + ativo + ", versaoAPP=" + versaoAPP + ", statusAtualizacao=" + statusAtualizacao + " ,gcmRegistrationId=" + gcmRegistrationId + ", flagCredenciadoSelecionado=" + flagCredenciadoSelecionado + ", flagCredenciadoAceito=" + flagCredenciadoAceito + ", flagCredenciadoAtivo=" + flagCredenciadoAtivo + ", descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + ", flagPossuiNFC=" + flagPossuiNFC + ", flagNFCCompativel=" + flagNFCCompativel + ", codigoTerminal=" + codigoTerminal + ", flagNecessitaLogin=" + flagNecessitaLogin + ", codigoValidacao=" + codigoValidacao + ", codigoPatrimonio=" + codigoPatrimonio + ", codigoControleSerial=" + codigoControleSerial + "]";
	}

}
