/*
 * Tests the game end to end through doSpin and checks its shared helpers against the settings that
 * Launcher.load reads. Spin tests send JSON requests, either random or fully gaffed, and check the
 * spin list they get back. Helper tests feed small hand-built windows and lines to the evaluators
 * and to replacement. The calculation tests compare exact probabilities with hand counts and check
 * that the state chances sum to 1.
 */
package com.h5g.math.games.goldenthreekingdom;

import com.google.gson.Gson;
import com.h5g.math.EngineRequest;
import com.h5g.math.Gaffe;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.BonusMajorOutcome;
import com.h5g.math.util.beans.outcome.EmptyOutcome;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import com.h5g.math.util.calculators.LinesCalculation;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import static org.junit.jupiter.api.Assertions.*;

class GoldenThreeKingdomTest {
	/**
	 * Sets every stop to 0 for the base spin and nine bonus spins, with replacement 0 on each
	 * reel; the option is read as numbers, so "x" fails.
	 */
	private static final String FULL_GAFFE = "{\"bet\": 2, \"gaffe\": {\"stops\": [0, 0, 0], \"bonusStops\": ["
			+ "[0, 0, 0], ".repeat(8) + "[0, 0, 0]], \"replacement\": [0, 0, 0], \"option\": \"1,2,3\"}}";
	/**
	 * JUnit makes a new instance for each test method, so each test reloads the settings and
	 * setMaxBonusSpins cannot leak into other tests.
	 */
	private final GoldenThreeKingdom game = Launcher.load();
	
	GoldenThreeKingdomTest() throws IOException {
	}
	
	private static EngineRequest request(String json) {
		return new Gson().fromJson(json, EngineRequest.class);
	}
	
	private static List<SpinRecord> spin(GoldenThreeKingdom game, String json) {
		return game.doSpin(request(json)).getSpins();
	}
	
	/**
	 * Keeps only the wins of the given class, in the order they were recorded.
	 */
	private static <T extends Outcome> List<T> wins(SpinRecord spin, Class<T> type) {
		return spin.getWins().stream().filter(type::isInstance).map(type::cast).toList();
	}
	
	@Test
	void randomSpinPlaysItsWholeBonus() {
		long baseCredits = 0;
		List<SpinRecord> spins = spin(game, "{\"bet\": 1}");
		// Spins at bet 1 until a response holds more than one spin, which means a triggered bonus,
		// or until 100000 tries have passed.
		for(int i = 0; i < 100000 && spins.size() == 1; i++) {
			baseCredits += spins.get(0).getCreditsWon();
			spins = spin(game, "{\"bet\": 1}");
		}
		assertTrue(baseCredits > 0);
		assertTrue(spins.get(0).bonusTriggered());
		int awarded = spins.stream().mapToInt(SpinRecord::getSpinsWon).sum();
		// The response holds the base spin plus one spin for each free spin awarded, retriggers
		// included.
		assertEquals(1 + awarded, spins.size());
		assertTrue(awarded <= game.getMaxBonusSpins());
	}
	
	@Test
	void gaffeForcesTriggerRetriggersAndMultiplier() {
		List<SpinRecord> spins = spin(game, FULL_GAFFE);
		assertEquals(1 + game.getMaxBonusSpins(), spins.size());
		// With every stop at 0 and a bet of 2, the base spin pays 200, and the spins at indexes 0,
		// 3 and 6 award majors 1, 2 and 3.
		assertEquals(200, spins.get(0).getCreditsWon());
		assertEquals(List.of(1, 2, 3), List.of(spins.get(0), spins.get(3), spins.get(6)).stream()
				.map(spin -> wins(spin, BonusMajorOutcome.class).get(0).getBonusMajor()).toList());
		long bonusCredits = spins.stream().skip(1).mapToLong(SpinRecord::getCreditsWon).sum();
		long multiplied = wins(spins.get(9), EmptyOutcome.class).get(0).getCreditsValue();
		// The final EmptyOutcome pays the other bonus credits times (multiplier - 1); e.g. with a
		// multiplier of 3 and 50 other credits it pays 100.
		assertEquals((bonusCredits - multiplied) * (game.getMaxRetriggerCumulativeMultiplier() - 1), multiplied);
		assertThrows(NumberFormatException.class, () -> spin(game, FULL_GAFFE.replace("1,2,3", "x")));
	}
	
	@Test
	void spinsAreClippedAtTheCap() {
		// A cap of 5 cuts the award on spin 3 to 2, so the response holds 6 spins.
		game.setMaxBonusSpins(5);
		List<SpinRecord> spins = spin(game, FULL_GAFFE);
		assertEquals(6, spins.size());
		assertEquals(2, spins.get(3).getSpinsWon());
		// The cap is no multiple of the awards, yet the last spin still pays the multiplier.
		assertEquals(1, wins(spins.get(5), EmptyOutcome.class).size());
	}
	
	@Test
	void replacementTurnsBlanksIntoTheReelsSymbol() {
		byte[][] window = {{4, 0, 4}, {4, 4, 4}, {1, 4, 2}};
		// Blank index 4 on each reel becomes that reel's replacement, and 0, 1 and 2 stay as they
		// are.
		Replacement.performReplacement(window, new byte[] {1, 2, 3}, 4);
		assertArrayEquals(new byte[][] {{1, 0, 1}, {2, 2, 2}, {1, 3, 2}}, window);
		int blanks = 0;
		for(int i = 0; i < 1000; i++) {
			byte[] replacement = Replacement.randomReplacement(game.getRng(), 3, game.getSchemas(), game.getPerturbs(), game.getSchemaWeights());
			// One schema per spin: apart from COIN, every reel shows the same symbol.
			int schemaSymbol = -1;
			for(byte symbol : replacement) {
				if(symbol != 3) {
					assertTrue(schemaSymbol < 0 || schemaSymbol == symbol, Arrays.toString(replacement));
					schemaSymbol = symbol;
				}
				blanks += (symbol == 4) ? 1 : 0;
			}
		}
		// Blanks should appear on about 0.7 × 0.9 of the 3000 drawn reels, within 0.05.
		assertEquals(0.7 * 0.9, blanks / 3000.0, 0.05);
	}
	
	@Test
	void paytableWinsOnTheLongestPayingRunFromTheLeft() {
		// {3,3,0} pays symbol 3 twice, so 0 does not join the run; a run must start at reel 0, and
		// symbol 5 never pays.
		assertEquals(List.of(3, 2), outcome(new byte[] {3, 3, 0}));
		assertEquals(List.of(0, 3), outcome(new byte[] {0, 0, 0}));
		assertEquals(0, outcome(new byte[] {0, 0, 1}).get(1));
		assertEquals(0, outcome(new byte[] {1, 0, 0}).get(1));
		assertEquals(0, outcome(new byte[] {5, 5, 5}).get(1));
		// The bonus paytable pays symbol 3 on a single reel.
		assertEquals(1, LinesEvaluation.evaluateOneLine(new byte[] {3, 0, 0}, game.getBonusPaytable()).getOfAKindCount());
	}
	
	private List<Integer> outcome(byte[] line) {
		var win = LinesEvaluation.evaluateOneLine(line, game.getPaytable());
		return List.of(win.getWinningType(), win.getOfAKindCount());
	}
	
	@Test
	void scattersAndBonusTriggerCountTheScreen() {
		byte[][] window = {{6, 5, 0}, {7, 5, 0}, {0, 0, 0}};
		ArrayList<ScatterOutcome> scatters = ScattersEvaluation.evaluate(window, 2, game.getSymbols(), game.getBonusCollectionSymbols(), game.getScatterPays());
		assertEquals(List.of(6, 7), scatters.stream().map(ScatterOutcome::getWinningType).toList());
		// Symbol 7 shows once, and at a bet of 2 its scatter pays 2 credits.
		assertEquals(2, scatters.get(1).getCreditsValue());
		assertTrue(ScattersEvaluation.evaluateMajorThemedBonus(window, game.getSymbols(), 2, game.getBonusSpinAwards(), 1).isEmpty());
		// Two cells of the bonus type award nothing; turning a third cell into symbol 5 awards 3
		// spins themed on major 3.
		window[2][2] = 5;
		BonusMajorOutcome bonus = ScattersEvaluation.evaluateMajorThemedBonus(window, game.getSymbols(), 2, game.getBonusSpinAwards(), 3).get(0);
		assertEquals(List.of(3, 3), List.of(bonus.getBonusMajor(), bonus.getSpinsValue()));
	}
	
	@Test
	void gaffeBonusStopsFallBackToRandomPastItsRows() {
		Gaffe gaffe = request("{\"gaffe\": {\"bonusStops\": [[1, 2, 3]]}}").getGaffe();
		assertArrayEquals(new int[] {1, 2, 3}, ReelStops.gaffeBonusStops(gaffe, game.getBonusReelStrips(), 0, new Random(), 3));
		// Spin 1 is past the gaffe's single row, so its stops are random but stay within each
		// bonus strip.
		int[] stops = ReelStops.gaffeBonusStops(gaffe, game.getBonusReelStrips(), 1, new Random(), 3);
		for(int reel = 0; reel < 3; reel++)
			assertTrue(stops[reel] >= 0 && stops[reel] < game.getBonusReelStrips()[reel].length);
	}
	
	@Test
	void reportIsFiniteAndNamesEachMajor() {
		String report = game.calculate();
		for(String heading : List.of("BASE HIT PROBABILITIES:", "BONUS STATE PROBABILITY BY SPIN #:",
				"LIU_BEI BONUS STATE RTP", "GUAN_YU BONUS STATE RTP", "ZHANG_FEI BONUS STATE RTP"))
			assertTrue(report.contains(heading), heading);
		// NaN or Infinity in the report would mean a division by a zero total.
		assertFalse(report.contains("NaN") || report.contains("Infinity"));
	}
	
	@Test
	void baseHitProbabilitiesMatchAHandCount() {
		double[][] hits = LinesCalculation.calculateWithReplacement(game.getNumberOfSymbols(), 3, game.getReelStrips(),
				game.getSchemas(), 4, game.getPaytable(), game.getPerturbs(), game.getSchemaWeights());
		// A cell is a blank 11 times in 12; LIU_BEI's schema (weight 10 of 100) makes it LIU_BEI 8
		// times in 10 and COIN 2 in 10, the blank schema makes it COIN 1 in 10.
		assertEquals(0.1 * Math.pow(11 / 12.0 * 0.8, 3), hits[0][2], 1e-12);
		// A COIN shows on a cell with chance 11/12 × 1/10 = 11/120 under the blank schema and
		// 11/12 × 2/10 = 22/120 under a major's schema; hits[3][1] is two COINs followed by a
		// non-COIN.
		double coin = 11 / 120.0, majorCoin = 22 / 120.0;
		assertEquals(0.7 * coin * coin * (1 - coin) + 0.3 * majorCoin * majorCoin * (1 - majorCoin), hits[3][1], 1e-12);
	}
	
	@Test
	void collectionStateChancesSumToOne() {
		double[][] transitions = game.transitionMatrix(game.getBonusCollectionSymbols(), game.getBonusReelStrips());
		for(double[] row : transitions)
			assertEquals(1.0, Arrays.stream(row).sum(), 1e-12);
		double[][] pStates = game.pStatePerSpin(transitions, 3, game.getBonusCollectionSymbols());
		// pStates holds columns for spins 0 through 3, and each column must sum to 1.
		for(int spin = 0; spin <= 3; spin++) {
			double sum = 0;
			for(double[] state : pStates)
				sum += state[spin];
			assertEquals(1.0, sum, 1e-12);
		}
	}
}
