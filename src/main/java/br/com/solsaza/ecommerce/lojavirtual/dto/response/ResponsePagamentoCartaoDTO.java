package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.solsaza.ecommerce.lojavirtual.dto.ResponseLojaVirtualDTO;

import java.util.Date;
import java.util.Map;

public class ResponsePagamentoCartaoDTO extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	public Long codigoRespostaARP;
	public String codigoRespostaLR;
	public Long codigoRespostaNSU;
	public Integer codigoRetorno;
	public Date dataAutenticacao;
	public Date dataCaptura;
	public Integer eci;
	
	/**
	 *  Terá o id do pedido
	 */
	public String pid;
	
	/**
	 *  Código de resposta da transação
	 */
	public Integer status;
	public String mensagemRetorno;

    public String urlAutenticacao;
	
	/** 
	 * Lista dos parâmetros retornados pela API da Cielo.
	 */
	public Map<String,String> parametros;
	
	/**
	 * Informa o tid
	 */
	public String tid;
	
	/**
	 *  Informa se o pagamento foi cancelado
	 */
	public boolean cancelado = true;
	
	/**
	 * Indica o token do cartão
	 */
	public String tokenCartao;

   public enum PedidoPagamentoFase  {
        AUTENTICACAO_ENVIADA, AUTORIZACAO_ENVIADA
    }
	
	/**
	 * Indica se o pedido foi pago com sucesso
	 */
	public boolean sucesso = false;
	
	/**
	 * Null until a phase is reached; the enum covers only the authentication and authorization
	 * steps.
	 */
	public PedidoPagamentoFase fase;
	
	
	

}
