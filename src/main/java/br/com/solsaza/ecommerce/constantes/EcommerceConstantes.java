/*
 * Groups fixed codes used by the e-commerce code: system and gateway identifiers, payment group
 * and payment method ids, payment type letters and database sequence names. Only public static
 * final fields are declared. The int and String ones are compile-time constants copied into each
 * class that reads them, so a changed value needs those classes recompiled.
 */
package br.com.solsaza.ecommerce.constantes;

public class EcommerceConstantes {
	
//Gateways
	public static final int SISTEMA_ECOMMERCE = 50;
	public static final int SISTEMA_RPC = 1;
	public static final int SISTEMA_ECOMMERCE_MENSAGEM_NO_INTERVALO = 89;
	public static final int SISTEMA_ECOMMERCE_ERRO = 9999;

	public static final int SISTEMA_TRANSACAO_CIELO = 51;
	public static final int SISTEMA_AUTORIZADOR_CIELO = 52;
	public static final int SISTEMA_SPTRANS_GERA_PEDIDO = 53;
	public static final int SISTEMA_SPTRANS_ACK_PEDIDO = 54;
	public static final int SISTEMA_TRANSACAO_BRASPAG = 55;
	public static final int SISTEMA_PROTOCOLO_BRASPAG = 56;
	
	public static final int SISTEMA_RECARGA_TELEFONIA = 58;
	
	public static final int SISTEMA_CAD_CET = 57;
	public static final int SISTEMA_TRANSIT = 60;
	/**
	 * Declared as Integer, not int, so these two are not compile-time constants and are read at
	 * run time rather than inlined.
	 */
	public static final Integer SISTEMA_ZONA_AZUL_FROTA = 61;
	public static final Integer SISTEMA_ZONA_AZUL_FROTA_SCOM = 62;
	public static final int SISTEMA_PRODATA_AUTOPASS_WS = 63;
	public static final int SISTEMA_ZONA_AZUL_CREDENCIADO = 64;
	
	
//GRUPO_FORMA_PAGAMENTO
	public static final int ECOMMERCE_GRUPO_CREDITO = 6; 
	public static final int ECOMMERCE_GRUPO_DEBITO = 4;
	public static final int ECOMMERCE_GRUPO_BOLETO = 3;
	public static final int ECOMMERCE_GRUPO_TRANSFERENCIA = 5;
	public static final int ECOMMERCE_GRUPO_PAGO_DEPOIS = 8;

//FORMA_PAGAMENTO
	public static final int ECOMMERCE_CREDITO_MASTERCARD = 9; 
	public static final int ECOMMERCE_CREDITO_VISA = 10;
	public static final int ECOMMERCE_CREDITO_ELO = 12;
	/**
	 * Method ids reuse numbers from the group block (5 and 6 appear in both), so a number only has
	 * meaning together with the list it came from.
	 */
	public static final int ECOMMERCE_DEBITO_MASTERCARD = 6;
	public static final int ECOMMERCE_DEBITO_VISA = 5;
	public static final int ECOMMERCE_DEBITO_ELO = 11;
	public static final int ECOMMERCE_PAGO_DEPOIS = 13;
	
//TIPO_PAGAMENTO
	public static final String ECOMMERCE_TIPO_PAGAMENTO_DEBITO = "D";
	/**
	 * Cielo's own debit letter, CIELO_TIPO_PAGAMENTO_DEBITO, is "A", not "D", so the two letter
	 * sets are not interchangeable.
	 */
	public static final String ECOMMERCE_TIPO_PAGAMENTO_CREDITO = "C";
	

// SEQUENCES
	public static final String SEQUENCE_ECOMMERCE_SEQUENCIAL_SCOM = "SQ_ECOMMERCE_SEQUENCIAL_SCOM";
	public static final String SEQUENCE_ECOMMERCE_SEQUENCIAL = "SQ_ECOMMERCE_SEQUENCIAL";
	public static final String SEQUENCE_CIELO = "SQ_CIELO_COMUNICACAO";
	public static final String SEQUENCE_BRASPAG = "SQ_BRASPAG_COMUNICACAO";
	public static final String SEQUENCE_FROTA_ENVIO = "sq_zona_azul_frota_sequencial";

//Tipo Pagamento Cielo	
	public static final String CIELO_TIPO_PAGAMENTO_DEBITO = "A";


	
}
