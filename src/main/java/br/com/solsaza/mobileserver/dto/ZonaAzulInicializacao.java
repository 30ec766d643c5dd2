/*
 * Startup block holding a version number, an initialization flag and an array of areas.
 */
package br.com.solsaza.mobileserver.dto;

public class ZonaAzulInicializacao {

	public long versao;

	public boolean flInicializaVersao;

	public ZonaAzulAreaVo[] descricaoLocalidades;

}
