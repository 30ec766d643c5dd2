/*
 * Request whose code and value fields are primitive ints, while sequencialTerminal and
 * isCreditoCredenciado are boxed.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.solsaza.ecommerce.lojavirtual.dto.RequestLojaVirtualDTO;

public class SptransCartaoCreditoRequestDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = -8484795901270680926L;
	
	/**
	 * Primitive int fields default to 0 when not supplied, so an absent value reads the same as
	 * zero; the boxed fields can be null instead.
	 */
	public int cdRedeAutorizadora;
	public int cdFormaPagamento;
	public String cpfCnpj;
	public String numeroCartao;
	public int valorRecarga;
	public int codigoProdutoSptrans;
	public int quantidade;
	public int valorTransacao;
	public String usaNFC;
	public String checksum;
	public Long sequencialTerminal;
	public Boolean isCreditoCredenciado;
	
}
