package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.outcome.PaylineOutcome;

import java.util.ArrayList;
import java.util.Arrays;

public class LinesEvaluation {
	/**
	 * Looks the line up in the paytable, which takes up to 6 reels; unused reels read 0.
	 */
	public static PaylineOutcome evaluateOneLine(byte[] lineSymbols, EvalStruct[][][][][][] paytable) {
		byte[] s = Arrays.copyOf(lineSymbols, 6);
		EvalStruct result = paytable[s[0]][s[1]][s[2]][s[3]][s[4]][s[5]];
		return new PaylineOutcome(result.getSymbol(), result.getOfAKind());
	}
	
	/**
	 * A PaylineOutcome for each winning payline, paying pays[symbol][count - 1] times bet.
	 */
	public static ArrayList<PaylineOutcome> evaluate(byte[][] window, long bet, int[][] paylines,
			EvalStruct[][][][][][] paytable, short[][] pays) {
		ArrayList<PaylineOutcome> wins = new ArrayList<>();
		for(int line = 0; line < paylines.length; line++) {
			byte[] lineSymbols = new byte[window.length];
			for(int reel = 0; reel < window.length; reel++)
				lineSymbols[reel] = window[reel][paylines[line][reel]];
			PaylineOutcome win = evaluateOneLine(lineSymbols, paytable);
			if(win.getOfAKindCount() > 0) {
				win.setPayline(line);
				win.setCreditsValue(pays[win.getWinningType()][win.getOfAKindCount() - 1] * bet);
				wins.add(win);
			}
		}
		return wins;
	}
}
