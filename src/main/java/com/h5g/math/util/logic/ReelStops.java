/*
 * Picks reel stops: uniformly random per strip, or forced by a gaffe, with bonus spins falling
 * back to random past the gaffe's rows.
 */
package com.h5g.math.util.logic;

import com.h5g.math.Gaffe;

import java.util.Random;

public class ReelStops {
	public static int[] randomStops(Random rng, int numberOfReels, byte[][] strips) {
		int[] stops = new int[numberOfReels];
		for(int reel = 0; reel < numberOfReels; reel++)
			stops[reel] = rng.nextInt(strips[reel].length);
		return stops;
	}
	
	/**
	 * The stops come straight from the gaffe; strips is not read.
	 */
	public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] strips) {
		return gaffe.getStops();
	}
	
	/**
	 * The gaffe's row for this bonus spin, random stops where it has none.
	 */
	public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] strips, int spin, Random rng, int numberOfReels) {
		if(gaffe.getBonusStops() != null && spin < gaffe.getBonusStops().length)
			return gaffe.getBonusStops()[spin];
		return randomStops(rng, numberOfReels, strips);
	}
}
