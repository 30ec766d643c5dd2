/*
 * Category enum referenced by AndroidApps, giving each category a numeric id and a label.
 */
package br.com.solsaza.mobileservercommons.constants;

public enum AndroidTipoApps {
	OUTROS 								(0, "Outros"),
	ONIBUS_TRILHO 						(1, "Onibus e Trilho"),
	TAXI 								(2, "Taxi Fácil"),
	ZONA_AZUL 							(3, "Zona Azul"),
	ASSINATURA_DIGITAL 					(4, "Assinatura Digital"),
	PRODATA_APP 						(5, "PRODATA"),
	RECARGA_POINT_APP 					(6, "APP_POINT"),
	/**
	 * The ids skip 7 and 10, so id cannot be derived from ordinal(). Labels also repeat: "Zona
	 * Azul" appears three times and "Zona Azul_FROTA" twice.
	 */
	RECARGA_SPTRANS_CREDENCIADO 		(8, "Recarga Sptrans"),
	RECARGA_CELULAR        			    (9, "Zona Azul"),
	ZONA_AZUL_FROTA        			    (11, "Zona Azul_FROTA"),
	SAUDE_FACIL_APP        			    (12, "Zona Azul_FROTA")
	
	;
	public final int    id;
	public final String nome;
	
	
	private AndroidTipoApps(int idApplication, String nameApplication){
		this.id    = idApplication;
		this.nome  = nameApplication;
	}



}
