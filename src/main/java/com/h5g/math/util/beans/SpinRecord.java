package com.h5g.math.util.beans;

import com.h5g.math.util.beans.outcome.Outcome;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One spin: where the reels stopped, the replacement, what was shown and what it won.
 */
public class SpinRecord {
	private final int[] stops;
	private final byte[] replacement;
	private byte[][] visibleWindow;
	private boolean isBonus;
	private final ArrayList<Outcome> wins = new ArrayList<>();
	
	public SpinRecord(int[] stops, byte[] replacement) {
		this.stops = stops;
		this.replacement = replacement;
	}

	public void setVisibleWindow(byte[][] visibleWindow) {
		this.visibleWindow = visibleWindow;
	}

	public void setIsBonus() {
		isBonus = true;
	}

	public void addOutcome(Outcome outcome) {
		wins.add(outcome);
	}

	public void addOutcomes(Collection<? extends Outcome> outcomes) {
		wins.addAll(outcomes);
	}

	public ArrayList<Outcome> getWins() {
		return wins;
	}

	public long getCreditsWon() {
		long credits = 0;
		for(Outcome outcome : wins)
			credits += outcome.getCreditsValue();
		return credits;
	}

	public int getSpinsWon() {
		int spins = 0;
		for(Outcome outcome : wins)
			spins += outcome.getSpinsValue();
		return spins;
	}

	public boolean bonusTriggered() {
		return getSpinsWon() > 0;
	}

	/**
	 * Each win that awards spins now awards the given number of them.
	 */
	public void setSpinsForAllWins(int spins) {
		for(Outcome outcome : wins)
			if(outcome.getSpinsValue() > 0)
				outcome.setSpinsValue(spins);
	}
}
