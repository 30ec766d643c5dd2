/*
 * Lists request paths as string constants, grouped by service: Cielo payment operations, the
 * online store's user, card and order endpoints, Prodata and SPTrans card queries, Zona Azul
 * parking, accredited-agent endpoints and Saude Facil. Only fields are declared, and each one is a
 * compile-time constant inlined into the classes that read it. Most paths start with "/v1/", but
 * some have no version segment and a few have no leading slash, so each must be used exactly as
 * written.
 */
package br.com.solsaza.ecommerce.constantes;

public class HandlerURIConsts {
	
	/**
	 * The four Cielo operations share the "/v1/cielo/" prefix and differ only in their last
	 * segment.
	 */
	public static final String URI_REQUISICAO_TRANSACAO = "/v1/cielo/pagar";
	public static final String URI_REQUISICAO_AUTORIZACAO = "/v1/cielo/autorizar";
	public static final String URI_REQUISICAO_CONSULTA = "/v1/cielo/consultar";
	public static final String URI_REQUISICAO_CANCELAMENTO = "/v1/cielo/cancelar";
	
	// ECOMMERCE WEBSERVICE
	public static final String URI_ECOMMERCE_VALIDA_LOGIN = "/v1/lojavirtual/pedido/login";
	/**
	 * This path is the leading part of URI_ECOMMERCE_USUARIO_LOGIN_FACE. A check with
	 * startsWith("/v1/lojavirtual/usuario/logarUsuario") would also accept the Facebook path, so
	 * the longer one has to be tested first.
	 */
	public static final String URI_ECOMMERCE_VALIDA_LOGIN_NOVO = "/v1/lojavirtual/usuario/logarUsuario";
	public static final String URI_ECOMMERCE_ATUALIZAR_USUARIO = "/v1/lojavirtual/usuario/atualizarUsuario";
	public static final String URI_ECOMMERCE_USUARIO_LOGIN_FACE = "/v1/lojavirtual/usuario/logarUsuario/facebook";
	public static final String URI_ECOMMERCE_VALIDAR_CARTAO = "/v1/lojavirtual/usuario/cartao/validar";
	public static final String URI_ECOMMERCE_CONSULTA_PRODUTO_POINTS = "/v1/sptrans/point/cartao/consultar";
	public static final String URI_ECOMMERCE_CONSULTA_CARTAO = "/v1/lojavirtual/usuario/cartao/consultar";
	public static final String URI_ECOMMERCE_CADASTRO_USUARIO = "/v1/lojavirtual/usuario/criarUsuario";
	public static final String URI_ECOMMERCE_PEDIDO_CONSULTAR = "/v1/lojavirtual/pedido/consultar";
	/**
	 * This path is likewise a prefix of URI_ECOMMERCE_PEDIDO_COMPRAR_ANALISE, which only adds
	 * "/analise".
	 */
	public static final String URI_ECOMMERCE_PEDIDO_COMPRAR = "/v1/lojavirtual/pedido/comprar";
	public static final String URI_ECOMMERCE_PEDIDO_COMPRAR_ANALISE = "/v1/lojavirtual/pedido/comprar/analise";
	public static final String URI_ECOMMERCE_PEDIDO_FINALIZAR = "/v1/lojavirtual/pedido/finalizar";
	public static final String URI_ECOMMERCE_PEDIDO_CAPTURAR = "/v1/lojavirtual/pedido/capturar";
	public static final String URI_ECOMMERCE_PEDIDO_INICIALIZAR = "/v1/lojavirtual/pedido/inicializar";
	
	public static final String URI_USUARIO_CADASTRO_TOKEN_REENVIA = "/v1/lojavirtual/usuario/reenviaTokenCadastro";
	public static final String URI_USUARIO_CADASTRO_CONFIRMACAO = "/v1/lojavirtual/usuario/confirmaCadastro";
	
	// CONSULTAR OPERADORA TELEFONICA
	public static final String URI_ECOMMERCE_CONSULTAR_OPERADORA = "/v1/lojavirtual/operadora/consultar";
	
	// PRODATA WEBSERVICE
	public static final String URI_PRODATA_CONSULTAR_CARTAO = "/v1/prodata/cartao/consultar";
	
	// PRODATA WEBSERVICE
	public static final String URI_PRODATA_VALIDAR_RECARGA = "/prodata/validar/recarga";
	
	// PRODATA WEBSERVICE
	public static final String URI_PRODATA_CONSULTAR_DADOS_CARTAO = "/v1/lojavirtual/prodata/cartao/consultar";
	/**
	 * URI_PRODATA_CONSULTAR_DADOS_CARTAO ends in "/prodata/cartao/consultar", while this path
	 * leaves out the "/cartao" segment.
	 */
	public static final String URI_PRODATA_CONSULTAR_CARTAO_COMPLETO = "/v1/lojavirtual/prodata/consultar";
		
	// COMPLETE WEBSERVICE
	public static final String URI_CONSULTAR_CARTAO_COMPLETO = "/v1/lojavirtual/cartao/consultar";
	
	// SPTRANS WEBSERVICE
	public static final String URI_SPTRANS_CONSULTAR_CARTAO = "/v1/sptrans/pedidocredito/cartao/consultar";
	
	// SPTRANS WEBSERVICE
	public static final String URI_SPTRANS_CONSULTAR_CARTAO_S_SESSAO = "/v1/sptrans/cartao/web/consultar";
	
	// SPTRANS WEBSERVICE
	public static final String URI_SPTRANS_CONSULTAR_CARTAO_COMPLETO = "/v1/sptrans/cartao/consultar";
	
	//SPTRANS WEBSERVICE
	public static final String URI_SPTRANS_CONSULTAR_CARTAO_COMPLETO2 = "/v1/lojavirtual/sptrans/consultar";
	
	//SPTRANS WEBSERVICE - PEDIDOS DE COMPRA DE CREDITOS
	public static final String URI_SPTRANS_PEDIDO_CONVERSAO = "/v1/sptrans/pedido/sptrans/conversao/pedido";
	public static final String URI_SPTRANS_PEDIDO_CONVERSAO_DATA = "/v1/sptrans/pedido/sptrans/conversao/data"; 
	
	/**
	 * The ack path is the credit-purchase path below plus "/ack", so a prefix match on
	 * URI_SPTRANS_COMPRA_CREDITO_CARTAO would also take it.
	 */
	public static final String URI_SPTRANS_COMPRA_CREDITO_CARTAO_ACK = "/v1/sptrans/point/cartao/comprar/credito/ack";
	public static final String URI_SPTRANS_COMPRA_CREDITO_CARTAO = "/v1/sptrans/point/cartao/comprar/credito";
	
	//punir do point
	public static final String URI_SCOM_FECHAMENTO_PENDENCIA_2068 = "v1/scom/fechamento/pendencias";
	
	// ZONA AZUL
	public static final String URI_ZONA_AZUL_CONSULTAR_SALDO_CAD = "/v1/zonaazul/cad/saldo/consultar";
	public static final String URI_ZONA_AZUL_CONSULTAR_EXTRATO_CAD = "/v1/zonaazul/cad/extrato/consultar";
	/**
	 * URI_CONSULTA_CAD_ATIVO_PLACA and URI_CONSULTA_CONSULTA_CAD_ATIVO both extend this path with
	 * one more segment, "/placa" and "/cads".
	 */
	public static final String URI_ZONA_AZUL_CONSULTAR_CAD_ATIVO = "/v1/zonaazul/cad/ativo/consultar";
	public static final String URI_ZONA_AZUL_ATIVAR = "/v1/zonaazul/cad/ativar";
	public static final String URI_CONSULTA_CAD_ATIVO_PLACA = "/v1/zonaazul/cad/ativo/consultar/placa";
	/**
	 * This path has no "/v1" version segment, like the Zona Azul fleet and Saude Facil paths
	 * further down.
	 */
	public static final String URI_ZONA_AZUL_CONSULTA_VEICULO_USUARIO= "/zonaazul/consultaVeiculo/usuario";
	public static final String URI_CONSULTA_CONSULTA_CAD_ATIVO = "/v1/zonaazul/cad/ativo/consultar/cads";
	/**
	 * This constant sits in the Zona Azul group, but its path is under
	 * "/v1/lojavirtual/cartao/bancario/".
	 */
	public static final String URI_REMOVE_CARTAO_BANCARIO = "/v1/lojavirtual/cartao/bancario/remover";
	
	/**
	 * URI_ZONA_AZUL_FROTA_CONSULTA_CADS_ATIVO_PLACA is this path plus "/placa".
	 */
	public static final String URI_ZONA_AZUL_FROTA_CONSULTA_CADS_ATIVO = "/zonaazul/frota/cads/ativos";
	public static final String URI_ZONA_AZUL_FROTA_ATIVACAO = "/zonaazul/frota/ativacao";
	public static final String URI_ZONA_AZUL_FROTA_CONSULTA_EXTRATO = "/zonaazul/frota/extrato";
	public static final String URI_ZONA_AZUL_FROTA_CONSULTA_CADS_ATIVO_PLACA = "/zonaazul/frota/cads/ativos/placa";
	
	public static final String URI_RECUPERA_SENHA_USUARIO = "/v1/lojavirtual/usuario/recupera/senha";
	public static final String URI_ECOMMERCE_PEDIDO_REENVIAR_TOKEN = "/v1/lojavirtual/pedido/token/reenviar";
	
	public static final String URI_ECOMMERCE_CADASTRO_USUARIO_CARTAO = "/v1/lojavirtual/usuario/cartao/cadastro";
	
	public static final String URI_ECOMMERCE_CADASTRO_USUARIO_CELULAR = "/v1/lojavirtual/usuario/celular/cadastro";
	
	public static final String URI_ECOMMERCE_CONSULTAR_PRODUTO_CELULAR = "/v1/lojavirtual/celular/consultar";
	
	public static final String URI_ECOMMERCE_ADYEN_NOTIFICACAO ="/v1/lojavirtual/adyen/notificacao";
		
	/**
	 * These accredited-agent paths, like URI_SCOM_FECHAMENTO_PENDENCIA_2068, start with "v1/"
	 * without a leading slash. Compared with String.equals, they do not match text that begins
	 * with "/v1/".
	 */
	public static final String URI_CREDENCIADO_CONSULTA_OPERADORAS_CELULAR_2063 = "v1/credenciado/celular/consulta/operadoras";
	
	public static final String URI_CREDENCIADO_CONSULTA_PRODUTO_CELULAR_2064 = "v1/credenciado/celular/consulta/produtos";
	
	public static final String URI_CREDENCIADO_CREDITO_CELULAR_2065 = "v1/credenciado/celular/credito";
	
	public static final String URI_CREDENCIADO_CREDITO_CELULAR_ACK_2066 = "v1/credenciado/celular/credito/ack";
	
	public static final String URI_CREDENCIADO_ZONA_AZUL_2067 = "v1/credenciado/zonaAzul/credito";
	
	//Saude Facil
	public static final String URI_SAUDE_FACIL_INICIALIZACAO = "/saudeFacil/inicializacao";
	public static final String URI_SAUDE_FACIL_COTACAO = "/saudeFacil/cotacao";
	public static final String URI_SAUDE_FACIL_BUSCA_CIDADES = "/saudeFacil/busca/cidades";
	/**
	 * URI_SAUDE_FACIL_BUSCA_PLANO_REDE extends this path with "/rede".
	 */
	public static final String URI_SAUDE_FACIL_BUSCA_PLANO = "/saudeFacil/busca/plano";
	public static final String URI_SAUDE_FACIL_BUSCA_PLANO_REDE = "/saudeFacil/busca/plano/rede";
	public static final String URI_SAUDE_FACIL_ABERTURA_ATENDIMENTO = "/saudeFacil/atendimento/abertura";
	
	
	
}
