package br.com.valvodex.android.rpczonaazul.model;

/**
 * Mutable holder for balance figures; no field is checked or computed from another.
 */
public class Balance {

	private long credit;
	private String label;
	private long reserve;
	private long limit;
	private long debit;
	private long expiry;
	
	public long getCredit() {
		return credit;
	}
	public void setCredit(long credit) {
		this.credit = credit;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public long getReserve() {
		return reserve;
	}
	public void setReserve(long reserve) {
		this.reserve = reserve;
	}
	public long getLimit() {
		return limit;
	}
	public void setLimit(long limit) {
		this.limit = limit;
	}
	public long getDebit() {
        return debit;
    }
    public void setDebit(long debit) {
        this.debit = debit;
    }
	public long getExpiry() {
        return expiry;
    }
    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }
    
    @Override
    public String toString() {
    	return getLabel();
    }
}
