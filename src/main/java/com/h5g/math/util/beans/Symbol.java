/*
 * A loaded symbol's name and type; evaluators compare the type code, not the index.
 */
package com.h5g.math.util.beans;

public class Symbol {
	private String name;
	private int type;
	
	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}
}
