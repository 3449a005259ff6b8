/*
 * Plays one paid spin of a reel game with a free-spin bonus, and builds analytic probability and
 * return tables for that game. doSpin takes forced (gaffe) or random stops and a symbol
 * replacement, evaluates paylines and a themed scatter, and when the bonus triggers plays free
 * spins whose replacement is fixed by a drawn major value while recording which per-reel
 * collection symbols have landed. A full collection on the last awarded spin grants more spins or,
 * once the spin cap is reached, a multiplier on the bonus money. calculate models that collection
 * as a Markov chain over bitmask states: transitionMatrix, pStatePerSpin and rtpStatePerSpin feed
 * each other in that order, all decoding states with intToBinaryArray. The configuration fields
 * are read through getters and must be set before either entry point runs.
 */
package com.h5g.math.games.goldenthreekingdom;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.outcome.BonusMajorOutcome;
import com.h5g.math.util.beans.outcome.EmptyOutcome;
import com.h5g.math.util.beans.outcome.Outcome;
import com.h5g.math.util.beans.outcome.PaylineOutcome;
import com.h5g.math.util.beans.outcome.ScatterOutcome;
import com.h5g.math.util.calculators.LinesCalculation;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;

public class GoldenThreeKingdom extends SlotEngine {
	private short[][] pays;
	private short[][] bonusPays;
	private short[][] scatterPays;
	private short[][][] perturbs;
	private byte[][] schemas;
	/**
	 * Base and bonus lookup tables for the line evaluators; the bonus one is also used by
	 * calculate to score each enumerated line.
	 */
	private EvalStruct[][][][][][] paytable;
	private EvalStruct[][][][][][] bonusPaytable;
	private WeightedTable bonusSymbolWeights;
	private ArrayList<Integer> schemaWeights;
	private int bonusSymbolType;
	/**
	 * calculate pays only symbols whose index is below this value.
	 */
	private int blankSymbolIndex;
	private int maxBonusSpins;
	private int retriggerAward;
	private int maxRetriggerCumulativeMultiplier;
	/**
	 * Passed to the themed scatter evaluation; calculate also reads element 8 as the number of
	 * spins its per-spin tables cover, so the array needs at least nine entries.
	 */
	private int[] bonusSpinAwards;
	/**
	 * Schema indices per major value: doSpin indexes it with a 1-based major (value 1 picks
	 * element 0), calculate with a 0-based loop index.
	 */
	private int[] bonusMajorSchemas;
	/**
	 * One collection symbol per reel: calculate and transitionMatrix pair element i with reel i,
	 * so the length sets the number of state bits and 2^length states.
	 */
	private int[] bonusCollectionSymbols;
	/**
	 * Indexed by the same 0-based major as bonusMajorSchemas to title each RTP table in calculate.
	 */
	private int[] majorSymbols;
	
	public EngineResponse doSpin(EngineRequest request) {
		EngineResponse response = new EngineResponse();
		boolean maxFreeSpinsAwarded = false;
		int[] stops = (request.getGaffe() != null) ? ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
		// A gaffe replacement is used only when the gaffe carries one; otherwise a schema is drawn
		// with the schema weights and perturbations.
		byte[] replacement = (request.getGaffe() != null && request.getGaffe().getReplacement() != null) 
				? request.getGaffe().getReplacement() 
				: Replacement.randomReplacement(getRng(), getNumberOfReels(), getSchemas(), getPerturbs(), getSchemaWeights());
		byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
		// Must follow window generation: it edits visibleWindow in place, and that same array is
		// evaluated below.
		Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());
		SpinRecord baseSpin = new SpinRecord(stops, replacement);
		baseSpin.setVisibleWindow(visibleWindow);
		// Drawn on every call, even when nothing triggers; the first comma-separated gaffe option
		// value overrides it, and a non-numeric value makes Integer.valueOf throw
		// NumberFormatException.
		int bonusMajor = getBonusSymbolWeights().drawValue(0, getRng());
		if(request.getGaffe() != null && request.getGaffe().getOption() != null)
			bonusMajor = Integer.valueOf(request.getGaffe().getOption().split(",")[0]);
		baseSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), getPaylines(), getPaytable(), getPays()));
		baseSpin.addOutcomes(ScattersEvaluation.evaluateMajorThemedBonus(visibleWindow, getSymbols(), getBonusSymbolType(), getBonusSpinAwards(), bonusMajor));
		response.addSpin(baseSpin);
		if (baseSpin.bonusTriggered()) {
			// Indexes the next gaffe option value: index 0 served the base draw, so retriggers
			// read 1, 2 and so on until the values run out, after which the weighted draw stands.
			int triggerCounter = 1;
			String[] gaffeSplit = null;
			if(request.getGaffe() != null && request.getGaffe().getOption() != null)
				gaffeSplit = request.getGaffe().getOption().split(",");
			// One flag per collection symbol, set when a scatter win of that type lands during the
			// current award and cleared on a retrigger.
			boolean[] bonusState = new boolean[getBonusCollectionSymbols().length];
			// Credits from every bonus spin of this feature; it is not reset on retrigger, so a
			// capped payout multiplies the whole bonus.
			long cumulativeBonusMoney = 0;
			// The first bound grows as spins are won inside the loop, while getMaxBonusSpins()
			// still ends the loop when later wins keep raising the total.
			for (int totalFreeSpinsAwarded = baseSpin.getSpinsWon(), spin = 0; 
					spin < totalFreeSpinsAwarded && spin < getMaxBonusSpins(); spin++) {
				stops = (request.getGaffe() != null) 
						? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), spin, getRng(), getNumberOfReels())
						: ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());
				// bonusMajor is 1-based here, so a value of 0 indexes element -1 and throws; every
				// spin of one award uses this fixed schema rather than a random one.
				replacement = getSchemas()[getBonusMajorSchemas()[bonusMajor - 1]];
				visibleWindow = VisibleWindow.generateVisibleWindow(stops, getBonusReelStrips(), getNumberOfReels(), getNumberOfStops());
				Replacement.performReplacement(visibleWindow, replacement, getBlankSymbolIndex());
				SpinRecord bonusSpin = new SpinRecord(stops, replacement);
				bonusSpin.setIsBonus();
				bonusSpin.setVisibleWindow(visibleWindow);
				bonusSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), getPaylines(), getBonusPaytable(), getBonusPays()));
				bonusSpin.addOutcomes(ScattersEvaluation.evaluate(visibleWindow, request.getBet(), getSymbols(), getBonusCollectionSymbols(), getScatterPays()));
				cumulativeBonusMoney += bonusSpin.getCreditsWon();
				// Only ScatterOutcome wins mark collection, flagging the first collection symbol
				// index that matches the winning type.
				for(Outcome outcome : bonusSpin.getWins()) {
					if(outcome instanceof ScatterOutcome) {
						ScatterOutcome thisOutcome = (ScatterOutcome)outcome;
						for(int i = 0; i < getBonusCollectionSymbols().length; i++) {
							if(thisOutcome.getWinningType() == getBonusCollectionSymbols()[i]) {
								bonusState[i] = true;
								break;
							}
						}
					}
				}
				// True only when every flag is set; an empty collection array leaves it true.
				boolean allSpecialSymbolsCollected = true;
				for(boolean collected : bonusState)
					allSpecialSymbolsCollected &= collected;
				// Collection is judged only on the last spin of the current total, so the symbols
				// may land across many spins of the award.
				if(spin == totalFreeSpinsAwarded - 1) {
					// Below the cap a full collection resets the flags, redraws the major (later
					// spins may use another schema) and awards getRetriggerAward() spins.
					if(!maxFreeSpinsAwarded && allSpecialSymbolsCollected) {
						bonusState = new boolean[getBonusCollectionSymbols().length];
						bonusMajor = getBonusSymbolWeights().drawValue(0, getRng());
						if(gaffeSplit != null && gaffeSplit.length > triggerCounter)
							bonusMajor = Integer.valueOf(gaffeSplit[triggerCounter]);
						triggerCounter++;
						BonusMajorOutcome retrigger = new BonusMajorOutcome(bonusMajor);
						retrigger.setSpinsValue(getRetriggerAward());
						bonusSpin.addOutcome(retrigger);
					}else if(maxFreeSpinsAwarded && allSpecialSymbolsCollected) {
						EmptyOutcome emptyOutcome = new EmptyOutcome();
						emptyOutcome.setCreditsValue(cumulativeBonusMoney * (getMaxRetriggerCumulativeMultiplier() - 1));
						bonusSpin.addOutcome(emptyOutcome);
					}
				}
				// Adds the unclipped award; an award that runs past getMaxBonusSpins() is clipped
				// below and the total brought back to the cap, so the last spin is still judged.
				totalFreeSpinsAwarded += bonusSpin.getSpinsWon();
				// Once the cap has been reached, spins any later spin wins are zeroed.
				if(maxFreeSpinsAwarded) {
					bonusSpin.setSpinsForAllWins(0);
				}else if(getMaxBonusSpins() < totalFreeSpinsAwarded) {
					bonusSpin.setSpinsForAllWins(getMaxBonusSpins() - (totalFreeSpinsAwarded
							- bonusSpin.getSpinsWon()));
					totalFreeSpinsAwarded = getMaxBonusSpins();
				}
				// Set after this spin's clipping, so the spin that reaches the cap is still judged
				// under the below-cap rules.
				if(getMaxBonusSpins() <= totalFreeSpinsAwarded)
					maxFreeSpinsAwarded = true;
				response.addSpin(bonusSpin);
			}
		}
		return response;
	}
	
	/**
	 * Returns a text report: base hit probabilities with weighted replacement, the collection
	 * state probabilities per spin, and for each major a table of expected bonus return by state
	 * and spin.
	 */
	public String calculate() {
		StringBuilder theString = new StringBuilder();
		theString.append("BASE HIT PROBABILITIES:\n")
		.append(ArrayHelper.prettyPrintHitsTable(LinesCalculation.calculateWithReplacement(getNumberOfSymbols(),
				getMaxOfAKind(), getReelStrips(), getSchemas(), getBlankSymbolIndex(),
				getPaytable(), getPerturbs(), getSchemaWeights())));
		// For each major and each one-spin pattern (bit i set when reel i's window shows its
		// collection symbol), holds first a probability-weighted line pay and later the expected
		// return given that pattern.
		double[][] rtpCollectionStates = new double[getBonusMajorSchemas().length][(int)Math.pow(2.0, getBonusCollectionSymbols().length)];
		// A working copy is needed because performReplacement edits it in place; it is refilled
		// after each major so each schema starts from the unreplaced bonus strips.
		byte[][] localStrips = new byte[getBonusReelStrips().length][];
		for(int iReel = 0; iReel < getBonusReelStrips().length; iReel++)
			localStrips[iReel] = getBonusReelStrips()[iReel].clone();
		for(int bonusMajor = 0; bonusMajor < getBonusMajorSchemas().length; bonusMajor++) {
			byte[] replacement = getSchemas()[getBonusMajorSchemas()[bonusMajor]];
			Replacement.performReplacement(localStrips, replacement, getBlankSymbolIndex());
			double[][] defaultSymbolFreqs = new double[getNumberOfSymbols()][getBonusReelStrips().length];
			double[][] defaultCollectionSymbolFreqs = new double[getNumberOfSymbols()][getBonusReelStrips().length];
			for(int reel = 0; reel < localStrips.length; reel++) {
				for(int stop = 0; stop < localStrips[reel].length; stop++) {
					boolean containsCollection = false;
					// A stop counts as showing collection when any of the getNumberOfStops()
					// positions from it, wrapping at the strip end, holds this reel's collection
					// symbol; e.g. on a 20-stop strip with 3 rows, stop 19 checks 19, 0 and 1.
					for(int iter = 0; iter < getNumberOfStops(); iter++)
						containsCollection |= (localStrips[reel][(stop + iter) % localStrips[reel].length] == getBonusCollectionSymbols()[reel]);
					// Each stop adds 1/length to exactly one of the two tables, so per reel both
					// tables together sum to 1 over all symbols.
					if(containsCollection)
						defaultCollectionSymbolFreqs[localStrips[reel][stop]][reel] += 1.0d / localStrips[reel].length;
					else 
						defaultSymbolFreqs[localStrips[reel][stop]][reel] += 1.0d / localStrips[reel].length;					
				}
			}
			// Each state bit picks which table a reel draws from, so the enumeration gives the
			// chance of a symbol combination together with that exact collection pattern.
			for(int state = 0; state < (int)Math.pow(2.0, getBonusCollectionSymbols().length); state++) {
				double[][] hitFreqs = new double[getNumberOfSymbols()][getMaxOfAKind()];
				byte[] symbolIndices = new byte[getBonusReelStrips().length];
				do {
					double currentProbability = 1d;
					for (int reel = 0; reel < getBonusReelStrips().length; reel++) {
						if(intToBinaryArray(state, getBonusCollectionSymbols().length)[reel] == 1)
							currentProbability *= defaultCollectionSymbolFreqs[symbolIndices[reel]][reel];
						else
							currentProbability *= defaultSymbolFreqs[symbolIndices[reel]][reel];
					}
					PaylineOutcome thisWin = LinesEvaluation.evaluateOneLine(symbolIndices, getBonusPaytable());
					if (thisWin.getOfAKindCount() > 0)
						hitFreqs[thisWin.getWinningType()][thisWin.getOfAKindCount() - 1] += currentProbability;
				} while (LinesCalculation.symbolIncr(symbolIndices, localStrips.length,
						getNumberOfSymbols()));
				// The result is the expected line pay jointly with this pattern, not yet
				// conditioned on it.
				for (int ofAKind = 1; ofAKind <= getMaxOfAKind(); ofAKind++)
					for (int symbol = 0; symbol < getBlankSymbolIndex(); symbol++)
						rtpCollectionStates[bonusMajor][state] += hitFreqs[symbol][ofAKind - 1]
								* getBonusPays()[symbol][ofAKind - 1];
			}
			for(int iReel = 0; iReel < getBonusReelStrips().length; iReel++)
				localStrips[iReel] = getBonusReelStrips()[iReel].clone();
		}
		// Column 1 of this table is the chance of each pattern on one spin from the empty state.
		double[][] pStatePerSpin = pStatePerSpin(transitionMatrix(getBonusCollectionSymbols(), getBonusReelStrips()), getBonusSpinAwards()[8], getBonusCollectionSymbols());
		for(int bonusMajor = 0; bonusMajor < getBonusMajorSchemas().length; bonusMajor++) {
			for(int state = 0; state < pStatePerSpin.length; state++) {
				// Dividing by that one-spin chance turns the joint sum into the expected line pay
				// given the pattern, then 1.0 is added per set bit; a pattern with zero chance
				// gives Infinity or NaN.
				rtpCollectionStates[bonusMajor][state] /= pStatePerSpin[state][1];
				for(int reel = 0; reel < getBonusReelStrips().length; reel++) {
					if(intToBinaryArray(state, getBonusCollectionSymbols().length)[reel] == 1)
						rtpCollectionStates[bonusMajor][state] += 1.0;
				}
			}
		}		
		theString.append("\nBONUS STATE PROBABILITY BY SPIN #:\n")
			.append(ArrayHelper.prettyPrintHitsTable(pStatePerSpin));
		for(int bonusMajor = 0; bonusMajor < getBonusMajorSchemas().length; bonusMajor++) {
			theString.append("\n").append(getSymbols()[getMajorSymbols()[bonusMajor]].getName()).append(" BONUS STATE RTP BY SPIN #:\n")
				.append(ArrayHelper.prettyPrintHitsTable(rtpStatePerSpin(pStatePerSpin, getBonusSpinAwards()[8], getBonusCollectionSymbols(), rtpCollectionStates[bonusMajor])));
		}
		return theString.toString();
	}
	
	/**
	 * Builds the one-spin transition matrix of the cumulative collection state. Reel i shows its
	 * symbol with chance appearances times window height over strip length; e.g. 2 appearances, 3
	 * rows and 60 stops give 0.1. A bit going from 1 to 0 gives 0, a set bit factor 1, turning on
	 * p and staying off 1 - p; from state 0 to 0b01 with reels at 0.1 and 0.2 that is 0.9 * 0.2 =
	 * 0.18.
	 */
	public double[][] transitionMatrix(int[] collectionSymbols, byte[][] strips) {
		int states = (int)Math.pow(2.0, collectionSymbols.length);
		double[][] transitionMatrix = new double[states][states];
		double[] pCollectionSymbols = new double[collectionSymbols.length];
		for(int iSymbol = 0; iSymbol < pCollectionSymbols.length; iSymbol++)
			pCollectionSymbols[iSymbol] = ((double)LinesCalculation.countSymbolAppearances(collectionSymbols[iSymbol], strips[iSymbol]))*getNumberOfStops()/strips[iSymbol].length;
		for(int iState = 0; iState < states; iState++) {
			for(int jState = 0; jState < states; jState++) {
				double pFinal = 1.0;
				for(int i = 0; i < collectionSymbols.length; i++) {
					if(intToBinaryArray(iState, collectionSymbols.length)[i] > intToBinaryArray(jState, collectionSymbols.length)[i])
						pFinal *= 0;
					else if(intToBinaryArray(iState, collectionSymbols.length)[i] == 1)
						continue;
					else if(intToBinaryArray(iState, collectionSymbols.length)[i] < intToBinaryArray(jState, collectionSymbols.length)[i])
						pFinal *= pCollectionSymbols[i];
					else
						pFinal *= 1.0 - pCollectionSymbols[i];
				}
				transitionMatrix[iState][jState] = pFinal;
			}
		}
		return transitionMatrix;
	}
	
	/**
	 * Writes n in binary with the most significant bit at index 0, e.g. n = 5 and length 3 give
	 * [1, 0, 1], so index i pairs with reel i. Needs 0 <= n < 2^length: a larger n drives the
	 * index below 0 and throws, and a negative n yields all zeros.
	 */
	public int[] intToBinaryArray(int n, int length) {
		int[] binaryArr = new int[length];
		for(int iter = length - 1; n > 0; iter--) {
			binaryArr[iter] = n % 2;
			n /= 2;
		}
		return binaryArr;
	}
	
	/**
	 * Propagates the state distribution spin by spin, starting from the empty state with
	 * certainty; column k holds each cumulative state's chance after k spins. The validTransition
	 * check only skips pairs the matrix already sets to 0.
	 */
	public double[][] pStatePerSpin(double[][] transitionMatrix, int spins, int[] bonusCollectionSymbols) {
		double[][] pStatePerSpin = new double[transitionMatrix.length][spins + 1];
		pStatePerSpin[0][0] = 1.0;
		for(int iSpin = 1; iSpin < spins + 1; iSpin++) {
			for(int toState = 0; toState < transitionMatrix.length; toState++) {
				double pSum = 0.0;
				for(int fromState = 0; fromState < transitionMatrix.length; fromState++) {
					if(!validTransition(intToBinaryArray(fromState, bonusCollectionSymbols.length), intToBinaryArray(toState, bonusCollectionSymbols.length)))
						continue;
					pSum += pStatePerSpin[fromState][iSpin - 1] * transitionMatrix[fromState][toState];
				}
				pStatePerSpin[toState][iSpin] = pSum;
			}
		}
		return pStatePerSpin;
	}
	
	/**
	 * For each spin count and cumulative state, returns the expected return gathered so far given
	 * that state. Each path pairs a previous state with a one-spin pattern whose bitwise OR gives
	 * the target, weights it by both chances and adds the pattern's return to the previous
	 * expected return; dividing by the summed weight conditions on the target. Column 0 stays 0,
	 * and a target with zero weight gets 0/0, which is NaN.
	 */
	public double[][] rtpStatePerSpin(double[][] pStatePerSpin, int spins, int[] bonusCollectionSymbols, double[] rtpCollectionStates) {
		double[][] rtpStatePerSpin = new double[pStatePerSpin.length][spins + 1];
		for(int iSpin = 1; iSpin < spins + 1; iSpin++) {
			for(int toState = 0; toState < pStatePerSpin.length; toState++) {
				double rtpSum = 0.0;
				double pSum = 0.0;
				for(int fromState = 0; fromState < pStatePerSpin.length; fromState++) {
					if(!validTransition(intToBinaryArray(fromState, bonusCollectionSymbols.length), intToBinaryArray(toState, bonusCollectionSymbols.length)))
						continue;
					for(int transition = 0; transition < pStatePerSpin.length; transition++) {
						if(!validTransition(intToBinaryArray(fromState, bonusCollectionSymbols.length), intToBinaryArray(toState, bonusCollectionSymbols.length), intToBinaryArray(transition, bonusCollectionSymbols.length)))
							continue;
						rtpSum += (rtpStatePerSpin[fromState][iSpin - 1] + rtpCollectionStates[transition]) * pStatePerSpin[fromState][iSpin - 1] * pStatePerSpin[transition][1];
						pSum += pStatePerSpin[fromState][iSpin - 1] * pStatePerSpin[transition][1];
					}
				}
				rtpStatePerSpin[toState][iSpin] = rtpSum/pSum;
			}
		}
		return rtpStatePerSpin;
	}
	
	/**
	 * True when no bit goes from 1 to 0, that is when fromState's set bits are a subset of
	 * toState's.
	 */
	public boolean validTransition(int[] fromState, int[] toState) {
		boolean valid = true;
		for(int i = 0; i < fromState.length; i++)
			valid &= (fromState[i] <= toState[i]);
		return valid;
	}
	
	/**
	 * True when each toState bit equals the OR (max) of the fromState and transition bits; e.g.
	 * from [1, 0] with transition [0, 1] reaches only [1, 1].
	 */
	public boolean validTransition(int[] fromState, int[] toState, int[] transition) {
		boolean valid = true;
		for(int i = 0; i < fromState.length; i++)
			valid &= (Math.max(fromState[i], transition[i]) == toState[i]);
		return valid;
	}
	
	public short[][] getPays() {
		return pays;
	}

	public short[][] getBonusPays() {
		return bonusPays;
	}

	public short[][] getScatterPays() {
		return scatterPays;
	}

	public short[][][] getPerturbs() {
		return perturbs;
	}

	public byte[][] getSchemas() {
		return schemas;
	}

	public EvalStruct[][][][][][] getPaytable() {
		return paytable;
	}

	public EvalStruct[][][][][][] getBonusPaytable() {
		return bonusPaytable;
	}

	public WeightedTable getBonusSymbolWeights() {
		return bonusSymbolWeights;
	}

	public ArrayList<Integer> getSchemaWeights() {
		return schemaWeights;
	}

	public int getBonusSymbolType() {
		return bonusSymbolType;
	}

	public int getBlankSymbolIndex() {
		return blankSymbolIndex;
	}

	public int getMaxBonusSpins() {
		return maxBonusSpins;
	}

	public int[] getBonusSpinAwards() {
		return bonusSpinAwards;
	}

	public int[] getBonusMajorSchemas() {
		return bonusMajorSchemas;
	}

	public int[] getBonusCollectionSymbols() {
		return bonusCollectionSymbols;
	}

	public int getRetriggerAward() {
		return retriggerAward;
	}

	public int getMaxRetriggerCumulativeMultiplier() {
		return maxRetriggerCumulativeMultiplier;
	}

	public int[] getMajorSymbols() {
		return majorSymbols;
	}

	public void setPays(short[][] pays) {
		this.pays = pays;
	}

	public void setBonusPays(short[][] bonusPays) {
		this.bonusPays = bonusPays;
	}

	public void setScatterPays(short[][] scatterPays) {
		this.scatterPays = scatterPays;
	}

	public void setPerturbs(short[][][] perturbs) {
		this.perturbs = perturbs;
	}

	public void setSchemas(byte[][] schemas) {
		this.schemas = schemas;
	}

	public void setPaytable(EvalStruct[][][][][][] paytable) {
		this.paytable = paytable;
	}

	public void setBonusPaytable(EvalStruct[][][][][][] bonusPaytable) {
		this.bonusPaytable = bonusPaytable;
	}

	public void setBonusSymbolWeights(WeightedTable bonusSymbolWeights) {
		this.bonusSymbolWeights = bonusSymbolWeights;
	}

	public void setSchemaWeights(ArrayList<Integer> schemaWeights) {
		this.schemaWeights = schemaWeights;
	}

	public void setBonusSymbolType(int bonusSymbolType) {
		this.bonusSymbolType = bonusSymbolType;
	}

	public void setBlankSymbolIndex(int blankSymbolIndex) {
		this.blankSymbolIndex = blankSymbolIndex;
	}

	public void setMaxBonusSpins(int maxBonusSpins) {
		this.maxBonusSpins = maxBonusSpins;
	}

	public void setBonusSpinAwards(int[] bonusSpinAwards) {
		this.bonusSpinAwards = bonusSpinAwards;
	}

	public void setRetriggerAward(int retriggerAward) {
		this.retriggerAward = retriggerAward;
	}

	public void setBonusMajorSchemas(int[] bonusMajorSchemas) {
		this.bonusMajorSchemas = bonusMajorSchemas;
	}

	public void setBonusCollectionSymbols(int[] bonusCollectionSymbols) {
		this.bonusCollectionSymbols = bonusCollectionSymbols;
	}

	public void setMaxRetriggerCumulativeMultiplier(int maxRetriggerCumulativeMultiplier) {
		this.maxRetriggerCumulativeMultiplier = maxRetriggerCumulativeMultiplier;
	}

	public void setMajorSymbols(int[] majorSymbols) {
		this.majorSymbols = majorSymbols;
	}
}
