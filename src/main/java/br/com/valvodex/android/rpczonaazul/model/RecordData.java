/*
 * Describes one action of a service flow by id, name, code, expected response length and input
 * type, stored as given with no checks or links between fields.
 */
package br.com.valvodex.android.rpczonaazul.model;

/**
 * Mutable holder for one service-flow action; every field starts at 0 or null until its setter
 * is called.
 */
public class RecordData {

	private long id;
	private String name;
	private String code;
	/**
	 * responseLength is a long and inputType a free string; nothing here limits either to a range
	 * or a set of values.
	 */
	private long responseLength;
	private String inputType;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public long getResponseLength() {
        return responseLength;
    }
    public void setResponseLength(long responseLength) {
        this.responseLength = responseLength;
    }
	public String getInputType() {
        return inputType;
    }
    public void setInputType(String inputType) {
        this.inputType = inputType;
    }
}
