package com.h5g.math.util.beans.outcome;

/**
 * Free spins themed on a major, 1-based.
 */
public class BonusMajorOutcome extends Outcome {
	private final int bonusMajor;
	
	public BonusMajorOutcome(int bonusMajor) {
		this.bonusMajor = bonusMajor;
	}

	public int getBonusMajor() {
		return bonusMajor;
	}
}
