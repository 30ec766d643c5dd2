/*
 * Holds two ints with getters and setters; the no-argument constructor leaves both at 0.
 */
package br.com.valvodex.android.rpczonaazul.model;

public class IntPair {

	private int second;
	private int first;
	
	public IntPair() {
		
	}
	
	// Arguments are taken in (second, first) order.
	public IntPair(int second, int first) {
		// So IntPair(1, 2) gives getSecond() 1 and getFirst() 2.
		this.first = first;
		this.second = second;
	}

	public int getFirst() {
		return first;
	}

	public void setFirst(int first) {
		this.first = first;
	}

	public int getSecond() {
		return second;
	}

	public void setSecond(int second) {
		this.second = second;
	}
	
}
