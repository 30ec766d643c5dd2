package br.com.valvodex.android.rpczonaazul.model;

/**
 * Mutable record holder; every field starts at 0 or null until its setter is called.
 */
public class RecordData {

	private long id;
	private String name;
	private String code;
	private long timestamp;
	private String description;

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
	public long getTimestamp() {
        return timestamp;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
	public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
}
