package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Symbol;
import com.h5g.math.util.beans.outcome.BonusMajorOutcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;

import java.util.ArrayList;

public class ScattersEvaluation {
	/**
	 * A ScatterOutcome for each scatter symbol on screen whose pay for its count is not zero.
	 */
	public static ArrayList<ScatterOutcome> evaluate(byte[][] window, long bet, Symbol[] symbols,
			int[] scatterSymbols, short[][] scatterPays) {
		ArrayList<ScatterOutcome> wins = new ArrayList<>();
		for(int i = 0; i < scatterSymbols.length; i++) {
			int count = 0;
			for(byte[] reel : window)
				for(byte symbol : reel)
					if(symbol == scatterSymbols[i])
						count++;
			if(count > 0 && scatterPays[i][count - 1] != 0) {
				ScatterOutcome win = new ScatterOutcome(scatterSymbols[i], count);
				win.setCreditsValue(scatterPays[i][count - 1] * bet);
				wins.add(win);
			}
		}
		return wins;
	}
	
	/**
	 * Free spins themed on major, bonusSpinAwards[count] of them for count cells of the bonus type.
	 */
	public static ArrayList<BonusMajorOutcome> evaluateMajorThemedBonus(byte[][] window, Symbol[] symbols,
			int bonusSymbolType, int[] bonusSpinAwards, int major) {
		ArrayList<BonusMajorOutcome> wins = new ArrayList<>();
		int count = 0;
		for(byte[] reel : window)
			for(byte symbol : reel)
				if(symbols[symbol].getType() == bonusSymbolType)
					count++;
		if(bonusSpinAwards[count] > 0) {
			BonusMajorOutcome win = new BonusMajorOutcome(major);
			win.setSpinsValue(bonusSpinAwards[count]);
			wins.add(win);
		}
		return wins;
	}
}
