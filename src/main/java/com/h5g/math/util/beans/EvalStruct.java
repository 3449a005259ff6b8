package com.h5g.math.util.beans;

/**
 * A paytable leaf: the winning symbol and its of-a-kind count, 0 when the line does not win.
 */
public class EvalStruct {
	private final int symbol;
	private final int ofAKind;
	
	public EvalStruct(int symbol, int ofAKind) {
		this.symbol = symbol;
		this.ofAKind = ofAKind;
	}

	public int getSymbol() {
		return symbol;
	}

	public int getOfAKind() {
		return ofAKind;
	}
}
