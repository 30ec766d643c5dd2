package br.com.solsaza.ecommerce.constantes;

/**
 * Classe enum para definir IDs para tabela de APLICACAO_PARAMETRO 
 *
 */
public enum AplicacaoParametroEnum {

	/* 
	 * Chave da Braspag
	 */
	BRASPAG_CHAVE("braspag.chave"),
	/* 
	 * Número de autenticação da Braspag
	 */
	BRASPAG_NUMERO("braspag.numero"),
	
	/* 
	 * Data para somar a taxa no planejamento/orcamento
	 */
	DATA_TAXA_POR_USUARIO("data.taxa.usuario"),
	
	/**
	 * Canal para confirmacao do cadastro de usuario
	 */
	ECOMERCE_CANAL_CONFIRMACAO_CADASTRO("ECOMERCE_CANAL_CONFIRMACAO_CADASTRO"),
	
	/**
	 * Tamanho do token para o canal numérico
	 */
	ECOMERCE_TAMANHO_TOKEN_NUMERICO("ECOMERCE_TAMANHO_TOKEN_NUMERICO"),
	
	/**
	 * Duracao do token de confirmacao de cadastro via e-mail
	 */
	DURACAO_TOKEN_ATIVACAO_CADASTRO_EMAIL_MINUTOS("token.ativacao.cadastro.email.min"),
	
	/**
	 * Duracao do token de confirmacao de cadastro via SMS
	 */
	DURACAO_TOKEN_ATIVACAO_CADASTRO_SMS_MINUTOS("token.ativacao.cadastro.sms.min")

;
	private String parametro;
	
	/**
	 * Stores the key as given. Key styles are mixed (dotted lowercase and uppercase), so callers
	 * must use getParametro() and never name() to look a parameter up.
	 */
	AplicacaoParametroEnum(String parametro) {
		this.parametro = parametro;
	}
	
	/**
	 * Returns the APLICACAO_PARAMETRO key for this constant, exactly as declared.
	 */
	public String getParametro() {
		return parametro;
	}

	
}
