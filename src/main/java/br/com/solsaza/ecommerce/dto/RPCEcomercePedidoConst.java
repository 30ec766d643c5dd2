/*
 * Groups int codes for order statuses, product groups and channels as public static finals.
 */
package br.com.solsaza.ecommerce.dto;

public class RPCEcomercePedidoConst {

	public static final int PAGO_DEPOIS = 22;
	public static final int ZONA_AZUL = 21;
	public static final int SPTRANS_PEDIDO_CREDITO = 10;
	public static final int PRODATA_EMBARCADA = 9;
	public static final int ECOMERCE_PEDIDO_PAGAMENTO_CANCELADO = 8;
	public static final int ECOMERCE_PEDIDO_RECARGA_NAO_REALIZADA = 7;
	
    public final static int ECOMERCE_PEDIDO_RECARGA_REALIZADA = 11;
	public final static int ECOMERCE_PEDIDO_CANCELADO = 3;
	/**
	 * CRIADO and AGUARDANDO_PAGAMENTO share the value 1, so a stored 1 cannot tell them apart, and
	 * the two cannot both be case labels in one switch.
	 */
	public final static int ECOMERCE_PEDIDO_CRIADO = 1;
	public final static int ECOMERCE_PEDIDO_PAGAMENTO_EFETUADO = 2;
	public final static int ECOMERCE_PEDIDO_AGUARDANDO_PAGAMENTO = 1;
	public final static int ECOMERCE_PEDIDO_PROCESSANDO = 4;
    public final static int ECOMERCE_PEDIDO_RECARGA_DISPONIVEL = 5;
    public final static int ECOMERCE_PEDIDO_CONCLUIDO = 6;
    
    
    /**
     * TRANSPORTE and CANAL_LOJA_VIRTUAL are both 1 but belong to different groups of codes.
     */
    public final static int TRANSPORTE = 1;
    public final static int TELEFONIA = 2;
    public final static int CANAL_LOJA_VIRTUAL = 1;
    public final static int CANAL_PAGAMENTO_CELULAR = 2;

}
