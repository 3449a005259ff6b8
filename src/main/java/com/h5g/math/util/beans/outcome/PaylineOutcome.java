/*
 * A payline win: the symbol it pays on, how long its run from the left is and, once set, which
 * payline produced it.
 */
package com.h5g.math.util.beans.outcome;

public class PaylineOutcome extends Outcome {
	/**
	 * Stays 0 until LinesEvaluation.evaluate sets the line's index.
	 */
	private int payline;
	private final int winningType;
	private final int ofAKindCount;
	
	public PaylineOutcome(int winningType, int ofAKindCount) {
		this.winningType = winningType;
		this.ofAKindCount = ofAKindCount;
	}

	public void setPayline(int payline) {
		this.payline = payline;
	}

	public int getWinningType() {
		return winningType;
	}

	public int getOfAKindCount() {
		return ofAKindCount;
	}
}
