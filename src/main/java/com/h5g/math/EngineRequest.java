package com.h5g.math;

/**
 * One player spin as the host hands it in: the bet and, for testing, an optional gaffe.
 */
public class EngineRequest {
	private long bet;
	private Gaffe gaffe;
	
	public long getBet() {
		return bet;
	}

	public Gaffe getGaffe() {
		return gaffe;
	}
}
