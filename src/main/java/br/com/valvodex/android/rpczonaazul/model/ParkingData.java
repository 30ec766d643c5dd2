/*
 * Collects parking values through setters; only quotaCount and time have getters, azulId,
 * terminalId and plate are read only by toString, and tag, label, alias and note are stored
 * without being read in this class.
 */
package br.com.valvodex.android.rpczonaazul.model;

public class ParkingData {
	private int azulId;
	private int terminalId;
	private String tag;
	private String label;
	private String alias;
	private String note;
	private String plate;
	private String quotaCount;
	private String time;
	
	public void setAzulId(int azulId) {
		this.azulId = azulId;
	}
	public void setTerminalId(int terminalId) {
		this.terminalId = terminalId;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setPlate(String plate) {
		this.plate = plate;
	}
	public void setQuotaCount(String quotaCount) {
		this.quotaCount = quotaCount;
	}
	public String getQuotaCount() {
		return quotaCount;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getTime() {
		return time;
	}
	
	/**
	 * For azulId 12, terminalId 3, plate ABC1D23, time 60 and quotaCount 2 it gives
	 * AZUL-ID:12-IDT:3-PLC:ABC1D23-TMP:60-QTCAD:2; an unset string prints as null.
	 */
	@Override
	public String toString() {
		return "AZUL-ID:" + azulId + "-IDT:" + terminalId + "-PLC:" + plate 
				+ "-TMP:" + time + "-QTCAD:" + quotaCount;
	}
}
