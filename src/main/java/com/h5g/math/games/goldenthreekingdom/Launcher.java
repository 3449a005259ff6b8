package com.h5g.math.games.goldenthreekingdom;

import com.google.gson.Gson;
import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.calculators.LinesCalculation;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * A short example doing the game server's part: loads the settings into the engine, then prints
 * the calculate() report or the response to one JSON request read on standard input.
 */
public class Launcher {
	private static final Gson GSON = new Gson();
	
	public static GoldenThreeKingdom load() throws IOException {
		try(Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/goldenthreekingdom.json"), StandardCharsets.UTF_8)) {
			GoldenThreeKingdom game = GSON.fromJson(reader, GoldenThreeKingdom.class);
			game.setPaytable(paytable(game.getPays(), game.getNumberOfSymbols(), game.getMaxOfAKind()));
			game.setBonusPaytable(paytable(game.getBonusPays(), game.getNumberOfSymbols(), game.getMaxOfAKind()));
			return game;
		}
	}
	
	/**
	 * Each leaf holds the first symbol's run from the left, cut to the longest run with a non-zero
	 * pay; a symbol with no pays row never wins. Reels past the last stay at index 0.
	 */
	static EvalStruct[][][][][][] paytable(short[][] pays, int numberOfSymbols, int reels) {
		int[] size = {1, 1, 1, 1, 1, 1};
		for(int reel = 0; reel < reels; reel++)
			size[reel] = numberOfSymbols;
		EvalStruct[][][][][][] paytable = new EvalStruct[size[0]][size[1]][size[2]][size[3]][size[4]][size[5]];
		byte[] s = new byte[6];
		do {
			int count = 1;
			while(count < reels && s[count] == s[0])
				count++;
			while(count > 0 && (s[0] >= pays.length || pays[s[0]][count - 1] == 0))
				count--;
			paytable[s[0]][s[1]][s[2]][s[3]][s[4]][s[5]] = new EvalStruct(s[0], count);
		} while(LinesCalculation.symbolIncr(s, reels, numberOfSymbols));
		return paytable;
	}
	
	public static void main(String[] args) throws IOException {
		GoldenThreeKingdom game = load();
		if(args.length > 0 && args[0].equals("calculate")) {
			System.out.print(game.calculate());
		}else {
			EngineRequest request = GSON.fromJson(new InputStreamReader(System.in, StandardCharsets.UTF_8), EngineRequest.class);
			System.out.println(GSON.toJson(game.doSpin(request)));
		}
	}
}
