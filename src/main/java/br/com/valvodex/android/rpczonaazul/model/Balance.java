/*
 * Stores one answer with its action code, label, process id, next action id, response id and
 * response type; the label doubles as its display text through toString.
 */
package br.com.valvodex.android.rpczonaazul.model;

/**
 * Mutable holder for one answer of a service-flow action; no field is checked or computed from
 * another.
 */
public class Balance {

	private long actionCode;
	private String label;
	private long processId;
	private long nextActionId;
	private long responseId;
	private long responseType;
	
	public long getActionCode() {
		return actionCode;
	}
	public void setActionCode(long actionCode) {
		this.actionCode = actionCode;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public long getProcessId() {
		return processId;
	}
	public void setProcessId(long processId) {
		this.processId = processId;
	}
	public long getNextActionId() {
		return nextActionId;
	}
	public void setNextActionId(long nextActionId) {
		this.nextActionId = nextActionId;
	}
	public long getResponseId() {
        return responseId;
    }
    public void setResponseId(long responseId) {
        this.responseId = responseId;
    }
	/**
	 * responseId and responseType are plain longs that start at 0 until set.
	 */
	public long getResponseType() {
        return responseType;
    }
    public void setResponseType(long responseType) {
        this.responseType = responseType;
    }
    
    /**
     * Returns the label unchanged, so a Balance with no label set gives null; for label "Yes" the
     * result is "Yes".
     */
    @Override
    public String toString() {
    	return getLabel();
    }
}
