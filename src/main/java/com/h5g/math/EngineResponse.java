package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;

/**
 * The spins of one request, in the order they were played.
 */
public class EngineResponse {
	private final ArrayList<SpinRecord> spins = new ArrayList<>();
	
	public void addSpin(SpinRecord spin) {
		spins.add(spin);
	}

	public ArrayList<SpinRecord> getSpins() {
		return spins;
	}
}
