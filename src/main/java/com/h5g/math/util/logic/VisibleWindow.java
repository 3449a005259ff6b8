package com.h5g.math.util.logic;

public class VisibleWindow {
	/**
	 * window[reel][row] is the symbol row places below the reel's stop, wrapping round the strip.
	 */
	public static byte[][] generateVisibleWindow(int[] stops, byte[][] strips, int numberOfReels, int numberOfStops) {
		byte[][] window = new byte[numberOfReels][numberOfStops];
		for(int reel = 0; reel < numberOfReels; reel++)
			for(int row = 0; row < numberOfStops; row++)
				window[reel][row] = strips[reel][(stops[reel] + row) % strips[reel].length];
		return window;
	}
}
