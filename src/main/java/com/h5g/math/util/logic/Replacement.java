package com.h5g.math.util.logic;

import com.h5g.math.util.WeightedTable;

import java.util.ArrayList;
import java.util.Random;

public class Replacement {
	/**
	 * Draws a schema by weight, then each reel's symbol from perturbs[reel][that schema's symbol].
	 */
	public static byte[] randomReplacement(Random rng, int numberOfReels, byte[][] schemas, short[][][] perturbs,
			ArrayList<Integer> schemaWeights) {
		byte[] schema = schemas[WeightedTable.drawIndex(rng, schemaWeights.size(), schemaWeights::get)];
		byte[] replacement = new byte[numberOfReels];
		for(int reel = 0; reel < numberOfReels; reel++) {
			short[] weights = perturbs[reel][schema[reel]];
			replacement[reel] = (byte)WeightedTable.drawIndex(rng, weights.length, i -> weights[i]);
		}
		return replacement;
	}
	
	/**
	 * Turns, in place, every blank on reel r into replacement[r]; reels may be a window or strips.
	 */
	public static void performReplacement(byte[][] reels, byte[] replacement, int blankSymbolIndex) {
		for(int reel = 0; reel < reels.length; reel++)
			for(int i = 0; i < reels[reel].length; i++)
				if(reels[reel][i] == blankSymbolIndex)
					reels[reel][i] = replacement[reel];
	}
}
