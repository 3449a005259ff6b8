package com.h5g.math.util;

public class ArrayHelper {
	/**
	 * One line per row, its columns separated by tabs.
	 */
	public static String prettyPrintHitsTable(double[][] table) {
		StringBuilder theString = new StringBuilder();
		for(double[] row : table) {
			for(int column = 0; column < row.length; column++)
				theString.append(column > 0 ? "\t" : "").append(row[column]);
			theString.append("\n");
		}
		return theString.toString();
	}
}
