package com.h5g.math.util.beans.outcome;

/**
 * A win: the credits it pays and the free spins it awards.
 */
public abstract class Outcome {
	private long creditsValue;
	private int spinsValue;
	
	public long getCreditsValue() {
		return creditsValue;
	}

	public void setCreditsValue(long creditsValue) {
		this.creditsValue = creditsValue;
	}

	public int getSpinsValue() {
		return spinsValue;
	}

	public void setSpinsValue(int spinsValue) {
		this.spinsValue = spinsValue;
	}
}
