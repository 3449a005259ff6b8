package com.h5g.math;

/**
 * Forces a spin: base stops, a row of stops per bonus spin, the replacement and a game option.
 */
public class Gaffe {
	private int[] stops;
	private int[][] bonusStops;
	private byte[] replacement;
	private String option;
	
	public int[] getStops() {
		return stops;
	}

	public int[][] getBonusStops() {
		return bonusStops;
	}

	public byte[] getReplacement() {
		return replacement;
	}

	public String getOption() {
		return option;
	}
}
