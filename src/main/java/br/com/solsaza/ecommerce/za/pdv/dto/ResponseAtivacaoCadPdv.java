/*
 * Carries an activation result as public fields added to ResponseLojaVirtualDTO: transaction id,
 * duration, unit and total values as longs, vehicle and plate, time window, card count and flags
 * for cancellation and extension.
 */
package br.com.solsaza.ecommerce.za.pdv.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

public class ResponseAtivacaoCadPdv extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 7136343313502606399L;
	
	public Long idTransacao;
	public int duracao;
	public long valorUnitario;
	public long valorTotal; 
	public String descricaoVeiculo;
	public String placa;
	public String dataProcessamento;
	public String horaInicio;
	public String horaFim;
	public String dia;
	public Integer quantidadeCartoes;
	public boolean cancelamento;
	public boolean extencao;
	public String codigoAutenticacao;

	
 
}
