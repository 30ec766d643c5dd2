/*
 * Device report a terminal sends when it queries the server. It carries identity data (terminal
 * code, IMEI, current and old serial), SIM and carrier data, app, OS and DLL versions, model
 * names, root and NFC flags, a push id, and campaign and counter strings.
 */
package br.com.solsaza.mobileserver.dto;

import com.google.gson.Gson;

import java.io.Serializable;

public class ConsultaTerminalRequest extends Request implements Serializable {
	private static final long serialVersionUID = 9144103715974763547L;
	public long codigoTerminal;
	public Boolean flagSimCard;
	public String imei;
	public String simCardSerialNumber;
	public String simCardLineNumber;
	public String nomeOperadora;
	public String serialTerminal;
	public String versaoAPP;
	public Integer idSistemaOperacional;
	public String versaoOS;
	/**
	 * The model names default to empty strings and codigoControleSerial to 0L, while the other
	 * wrapper fields start as null.
	 */
	public String modeloDispositivo = "";
	public String gcmID;
	public Boolean flagRoot;
	public String modeloComercial = "";
	public Long codigoControleSerial = 0L;
	public String serialTerminalAntigo;
	public Boolean flagPossuiNFC;
	public String versaoDLL;
	public String campanha;
	public String contador;

	public ConsultaTerminalRequest() {
	}

	@Override
	public String toString() {
		// Serializes every field to JSON with Gson; Gson's default settings leave null fields out
		// of the output.
		Gson gson = new Gson();

		return gson.toJson(this);
	}

}
