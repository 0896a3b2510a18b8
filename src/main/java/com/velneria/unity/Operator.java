/*
 * Carrier and channel names that TTUtils parses from meta-data strings by exact name.
 */
package com.velneria.unity;

public enum Operator {
	Mi, UC, OPPO, CMCC, CUCC;

	public boolean is(Operator ope) {
		return this == ope;
	}
}
