package com.h5g.math.util;

import java.util.Random;
import java.util.function.IntUnaryOperator;

/**
 * Rows of values, each value with its weight.
 */
public class WeightedTable {
	private int[][] values;
	private int[][] weights;
	
	public int drawValue(int row, Random rng) {
		return values[row][drawIndex(rng, weights[row].length, i -> weights[row][i])];
	}
	
	/**
	 * Draws index i of size with chance weight(i) over the sum of all weights.
	 */
	public static int drawIndex(Random rng, int size, IntUnaryOperator weight) {
		int total = 0;
		for(int i = 0; i < size; i++)
			total += weight.applyAsInt(i);
		int pick = rng.nextInt(total);
		int index = 0;
		while((pick -= weight.applyAsInt(index)) >= 0)
			index++;
		return index;
	}
}
