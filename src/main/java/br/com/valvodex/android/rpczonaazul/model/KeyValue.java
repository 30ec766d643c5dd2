/*
 * Serializable pair of a String key and a String value, both null until set; nothing checks or
 * links the two.
 */
package br.com.valvodex.android.rpczonaazul.model;

import java.io.Serializable;

public class KeyValue implements Serializable {

	private static final long serialVersionUID = 2854171151821892219L;
	private String key;
	private String value;
	
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	
}
