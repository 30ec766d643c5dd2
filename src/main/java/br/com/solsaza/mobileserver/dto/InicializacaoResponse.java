/*
 * Combined startup reply that mirrors InicializacaoRequest. It holds the terminal and parameter
 * query results, the store address, the user's order data, the SaudeFacil, ZonaAzul and
 * attendance-flow startup blocks, an application block flag and a transaction status with error
 * text.
 */
package br.com.solsaza.mobileserver.dto;

import br.com.solsaza.saudefacil.mobile.dto.inicializacao.SaudeFacilInicializacao;
import br.com.solsaza.ecommerce.lojavirtual.dto.response.DadosPedidosUsuarioInicializacaoDTO;
import br.com.solsaza.mobileserver.atendimento.dto.config.AtendimentoRespInicializacao;

import java.io.Serializable;

public class InicializacaoResponse implements Serializable {
	

	private static final long serialVersionUID = 1L;

	public ConsultaTerminalResponse consultaTerminalResponse; 
	
	public ConsultaParametroTerminalResponse consultaParametroTerminalResponse;
	
	public DadosEnderecoDTO dadosEndereco;
	  
	public DadosPedidosUsuarioInicializacaoDTO pedidoInicializacao;
	
	public SaudeFacilInicializacao inicializacaoSaudeFacil;

	public AtendimentoRespInicializacao inicializaAtendimentoWhatsApp ;
	
	public boolean bloqueiaAplicacao = false;
	
	public String descricaoErro = "";
	
	public int statusTransacao = 0;

	public ZonaAzulInicializacao zonaAzulInicializacao;


	public InicializacaoResponse(){
	}
	
	/**
	 * Sets only the two query results. Every other block stays null, and bloqueiaAplicacao,
	 * descricaoErro and statusTransacao keep false, empty and 0.
	 */
	public InicializacaoResponse(ConsultaTerminalResponse consultaTerminalResponse, ConsultaParametroTerminalResponse consultaParametroTerminalResponse) {
		this.consultaTerminalResponse = consultaTerminalResponse;
		this.consultaParametroTerminalResponse = consultaParametroTerminalResponse;
	}

	@Override
	public String toString() {
		// Prints only the two query results and three scalar fields; string concatenation prints
		// null results as "null" instead of throwing.
		return "InicializacaoResponse [consultaTerminalResponse=" + consultaTerminalResponse + ", consultaParametroTerminalResponse=" + consultaParametroTerminalResponse + ", bloqueiaAplicacao=" + bloqueiaAplicacao + ", descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + "]";
				
	}

	

}
