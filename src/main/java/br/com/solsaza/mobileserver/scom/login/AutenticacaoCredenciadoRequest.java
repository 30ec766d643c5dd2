/*
 * Credential request for an accredited user on a terminal, carrying terminal code, login, password
 * and checksum. The seven constants, numbered 1 to 7, cover login, logout, user creation, password
 * change, user cancellation, unlocking and master-password validation.
 */
package br.com.solsaza.mobileserver.scom.login;

import br.com.solsaza.mobileserver.dto.Request;

public class AutenticacaoCredenciadoRequest extends Request {

	public static final int ACTION_LOGIN = 1;

	public static final int ACTION_LOGOUT = 2;

	public static final int ACTION_INSERT_USER = 3;

	public static final int ACTION_ALTER_PASSWORD = 4;

	public static final int ACTION_CANCEL_USER = 5;
	
	public static final int ACTION_UNLOCK_USER = 6;
	
	public static final int ACTION_VALIDATE_MASTER_PASSWORD = 7;

	public long codigoTerminal; // codigo do do terminal

	public String login; // login utilizado pelo credenciado

	public String password; // senha utilizada pelo credenciado

	public String checksum;

}
