package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.solsaza.ecommerce.lojavirtual.dto.DadosPortadorLVDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.FormaPagamentoLVDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

/**
 * Classe de DTO utilizada para envio de informação de uma autorização de transação da loja virtual
 *
 */
public class RequestTransacaLojaVirtualDTO extends RequestLojaVirtualDTO {
	
	private static final long serialVersionUID = 1L;
	
	public Long idPedido;
	
	public Integer valor;
	
	public FormaPagamentoLVDTO formaPagamentoDTO;
	
	public DadosPortadorLVDTO dadosPortadorDTO;
	
	/**
	 * These default to empty strings, so they are never null after construction.
	 */
	public String descricaoNaFatura = "";
	
	public String urlRetorno = "";
	
	/**
	 * Construtor default da classe
	 */
	public RequestTransacaLojaVirtualDTO() {
		this.formaPagamentoDTO = new FormaPagamentoLVDTO();
		this.dadosPortadorDTO  = new DadosPortadorLVDTO();
	}
}
