/*
 * Groups what a device reports about itself, the terminal code, old and current serial, checksum,
 * app, OS and DLL versions, models, carrier, NFC flag and ids, as public fields that callers set
 * directly.
 */
package br.com.valvodex.android.rpczonaazul.dto;

public class ConsultaTerminalRequest {
	
	private static final long serialVersionUID = 1L;
	
	public int codigoTerminal; 
	public String serialTerminalAntigo;
	public String serialTerminal;
	public String checksum;
	public String versaoAPP; 
	public String versaoOS;
	public String versaoDLL;
	/**
	 * modeloDispositivo and modeloComercial start as empty strings, while the other String fields
	 * start null.
	 */
	public String modeloDispositivo = "";
	public String modeloComercial = "";
	public String nomeOperadora; 
	public boolean flagPossuiNFC;
	public Integer idSistemaOperacional;
	public String gcmID;
	public Integer codigoControleSerial;
	public String imei;
	
	/**
	 * The text leaves out modeloComercial, codigoControleSerial and imei.
	 */
	@Override
	public String toString() {
		return "ConsultaTerminalRequest [codigoTerminal=" + codigoTerminal + 
				", serialTerminalAntigo=" + serialTerminalAntigo + ", serialTerminal=" + serialTerminal + 
				", checksum=" + checksum + ", versaoAPP=" + versaoAPP + 
				", versaoOS=" + versaoOS + ", versaoDLL=" + versaoDLL + 
				", modeloDispositivo=" + modeloDispositivo + 
				", nomeOperadora=" + nomeOperadora + 
				", flagPossuiNFC=" + flagPossuiNFC + ", gcmID=" + gcmID + 
				",idSistemaOperacional=" + idSistemaOperacional + "]";
	}

}
