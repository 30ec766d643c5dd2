/*
 * Holds card data as plain ints: uid, logical number, card type, three wallet balances, T1 and T2
 * sets of balance, benefit type, quotas bought and used and first trip date, and a temporal type.
 */
package br.com.valvodex.android.rpczonaazul.model;

import java.io.Serializable;

public class CardInfo implements Serializable {

	private static final long serialVersionUID = -7141056505486650044L;
	/**
	 * Every field is a public int starting at 0, so an unset field cannot be told apart from a
	 * real 0.
	 */
	public int uid;
	public int numeroLogico ;
	
	public int tipoCartao ;
	public int saldoCarteira1;
	public int saldoCarteira2;
	public int saldoCarteira3 ;
	
	public int saldoT1 ;
	public int tipoBeneficioT1;
	public int qtdeCotaAdquiridaT1 ;
	public int qtdeCotaUtilizadaT1;
	public int dataPrimeiraViagemT1 ;
	
	public int saldoT2;
	public int tipoBeneficioT2;
	
	public int qtdeCotaAdquiridaT2;
	public int qtdeCotaUtilizadaT2;
	public int dataPrimeiraViagemT2;

	public int tipoTemporal;
	/**
	 * The text begins with InfoCartao rather than the class name.
	 */
	@Override
	public String toString() {
		return "InfoCartao [uid=" + uid + ", numeroLogico=" + numeroLogico
				+ ", tipoCartao=" + tipoCartao + ", saldoCarteira1="
				+ saldoCarteira1 + ", saldoCarteira2=" + saldoCarteira2
				+ ", saldoCarteira3=" + saldoCarteira3 + ", saldoT1=" + saldoT1
				+ ", saldoT2=" + saldoT2 + ", tipoBeneficioT1="
				+ tipoBeneficioT1 + ", tipoBeneficioT2=" + tipoBeneficioT2
				+ ", qtdeCotaAdquiridaT1=" + qtdeCotaAdquiridaT1
				+ ", qtdeCotaUtilizadaT1=" + qtdeCotaUtilizadaT1
				+ ", dataPrimeiraViagemT1=" + dataPrimeiraViagemT1
				+ ", qtdeCotaAdquiridaT2=" + qtdeCotaAdquiridaT2
				+ ", qtdeCotaUtilizadaT2=" + qtdeCotaUtilizadaT2
				+ ", dataPrimeiraViagemT2=" + dataPrimeiraViagemT2
				+ ", tipoTemporal=" + tipoTemporal + "]";
	}

	
}
