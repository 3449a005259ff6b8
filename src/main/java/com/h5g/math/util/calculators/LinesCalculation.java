/*
 * Works out exact line-hit chances for a game whose blanks are replaced, by visiting every symbol
 * combination one payline can show. symbolIncr drives that visit and also drives the paytable
 * builder in Launcher. calculateWithReplacement turns each reel strip and each schema's perturb
 * weights into per-reel symbol chances. For every combination it multiplies those chances and adds
 * the product to the hit table, using the same paytable lookup that live spins use.
 */
package com.h5g.math.util.calculators;

import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.outcome.PaylineOutcome;
import com.h5g.math.util.evaluators.LinesEvaluation;

import java.util.ArrayList;

public class LinesCalculation {
	/**
	 * Steps the first length indices like an odometer, index 0 fastest; false once they wrap
	 * back to all zeros.
	 */
	public static boolean symbolIncr(byte[] indices, int length, int numberOfSymbols) {
		for(int i = 0; i < length; i++) {
			// Carry: a digit that reaches numberOfSymbols resets to 0 and the next digit steps,
			// e.g. with 3 symbols {2,1} becomes {0,2}.
			if(++indices[i] < numberOfSymbols)
				return true;
			indices[i] = 0;
		}
		// Reached only when every digit wrapped, so a do-while over it visits each of
		// numberOfSymbols^length combinations once.
		return false;
	}
	
	public static int countSymbolAppearances(int symbol, byte[] strip) {
		int count = 0;
		for(byte stripSymbol : strip)
			if(stripSymbol == symbol)
				count++;
		return count;
	}
	
	/**
	 * Entry [symbol][ofAKind - 1] is the chance that one payline shows that win: over the schemas
	 * by weight, each blank drawn from its reel's perturbs, every stop equally likely, reels
	 * independent.
	 */
	public static double[][] calculateWithReplacement(int numberOfSymbols, int maxOfAKind, byte[][] reelStrips,
			byte[][] schemas, int blankSymbolIndex, EvalStruct[][][][][][] paytable, short[][][] perturbs,
			ArrayList<Integer> schemaWeights) {
		double[][] hitFreqs = new double[numberOfSymbols][maxOfAKind];
		double totalSchemaWeight = 0;
		for(int weight : schemaWeights)
			totalSchemaWeight += weight;
		for(int schema = 0; schema < schemas.length; schema++) {
			// symbolFreqs[reel][s] is the chance that a random stop on that reel shows s after
			// this schema's replacement.
			double[][] symbolFreqs = new double[reelStrips.length][numberOfSymbols];
			for(int reel = 0; reel < reelStrips.length; reel++) {
				// The schema's symbol on this reel picks which weight row the reel's blanks draw
				// from.
				short[] weights = perturbs[reel][schemas[schema][reel]];
				double totalWeight = 0;
				for(short weight : weights)
					totalWeight += weight;
				for(byte symbol : reelStrips[reel]) {
					// A non-blank stop adds 1/length; a blank spreads its 1/length by weight, e.g.
					// on a 12-stop strip weights 8 and 2 add 1/12 × 0.8 and 1/12 × 0.2.
					if(symbol != blankSymbolIndex)
						symbolFreqs[reel][symbol] += 1.0d / reelStrips[reel].length;
					else
						for(int replacement = 0; replacement < weights.length; replacement++)
							symbolFreqs[reel][replacement] += weights[replacement] / totalWeight / reelStrips[reel].length;
				}
			}
			byte[] symbolIndices = new byte[reelStrips.length];
			do {
				// Starting from the schema's share makes the sum over schemas a weighted mix; each
				// reel then multiplies in, as reels are independent.
				double currentProbability = schemaWeights.get(schema) / totalSchemaWeight;
				for(int reel = 0; reel < reelStrips.length; reel++)
					currentProbability *= symbolFreqs[reel][symbolIndices[reel]];
				PaylineOutcome thisWin = LinesEvaluation.evaluateOneLine(symbolIndices, paytable);
				// An of-a-kind count of 0 means no win, and count - 1 is the hit-table column.
				if(thisWin.getOfAKindCount() > 0)
					hitFreqs[thisWin.getWinningType()][thisWin.getOfAKindCount() - 1] += currentProbability;
			} while(symbolIncr(symbolIndices, reelStrips.length, numberOfSymbols));
		}
		return hitFreqs;
	}
}
