/*
 * Reply to the parameter request: a name-to-value map and a transaction status.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;
import java.util.HashMap;

public class ConsultaParametroTerminalResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty map, so it is never null unless replaced.
	 */
	public HashMap<String, String> parametros = new HashMap<>();

	/**
	 * Defaults to 0 when the reply does not set a status.
	 */
	public int statusTransacao = 0;

	@Override
	public String toString() {
		return "ConsultaParametroTerminalResponse [parametros=" + parametros + ", statusTransacao=" + statusTransacao + "]";
	}
}
