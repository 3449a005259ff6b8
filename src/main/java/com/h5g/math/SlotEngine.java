package com.h5g.math;

import com.h5g.math.util.beans.Symbol;

import java.util.Random;

/**
 * Base of every slot game: the settings the host loads (strips, paylines, symbols, rows shown)
 * and one random generator per engine.
 */
public abstract class SlotEngine {
	private byte[][] reelStrips;
	private byte[][] bonusReelStrips;
	private int[][] paylines;
	private Symbol[] symbols;
	private int numberOfStops;
	private final transient Random rng = new Random();
	
	public abstract EngineResponse doSpin(EngineRequest request);
	
	public abstract String calculate();
	
	public byte[][] getReelStrips() {
		return reelStrips;
	}

	public byte[][] getBonusReelStrips() {
		return bonusReelStrips;
	}

	public int[][] getPaylines() {
		return paylines;
	}

	public Symbol[] getSymbols() {
		return symbols;
	}

	public int getNumberOfStops() {
		return numberOfStops;
	}

	public int getNumberOfReels() {
		return reelStrips.length;
	}

	public int getNumberOfSymbols() {
		return symbols.length;
	}

	public int getMaxOfAKind() {
		return getNumberOfReels();
	}

	public Random getRng() {
		return rng;
	}
}
