/*
 * Reply to a credential action: status and its description, user name, e-mail, user id and an int
 * admin indicator.
 */
package br.com.solsaza.mobileserver.scom.login;

public class AutenticacaoCredenciadoResponse {

	public int statusTransacao;

	public String descricaoStatus;

	public String nomeUsuario;

	public String email;

	public Integer idUsuario;

	public int isAdmin;
}
