/*
 * A scatter win: the scatter symbol and how many window cells showed it.
 */
package com.h5g.math.util.beans.outcome;

public class ScatterOutcome extends Outcome {
	private final int winningType;
	private final int count;
	
	public ScatterOutcome(int winningType, int count) {
		this.winningType = winningType;
		this.count = count;
	}

	public int getWinningType() {
		return winningType;
	}
}
