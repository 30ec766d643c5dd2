/*
 * Mutable holder for an int id with a name and a value string; fields start at 0 or null and are
 * not checked.
 */
package br.com.valvodex.android.rpczonaazul.model;

public class Entry {
	private int id;
	private String name;
	private String value;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	
}
