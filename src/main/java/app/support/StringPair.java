package app.support;

/**
 * The fields are public and mutable. Changing them after the pair is stored in a hash-based
 * collection changes its hashCode.
 */
public final class StringPair {
	/** The first element of this <code>Pair</code> */
	public String first;

	/** The second element of this <code>Pair</code> */
	public String second;


	/**
	 * Compares the specified object to this <code>Pair</code>. The specified
	 * object must be a {@link StringPair} with the same values (compared using equals).
	 * <p>Safely handles the case where values are null.</p>
	 *
	 * @param o the object to compare this instance with.
	 * @return true if the specified object is equal to this <code>Pair</code>;
	 * otherwise false.
	 */
	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof StringPair)) {
			return false;
		}

		StringPair other = (StringPair)o;
		Object oFirst = other.first;
		if (oFirst != first && (oFirst == null || !oFirst.equals(first))) {
			return false;
		}
		Object oSecond = other.second;
		return oSecond == second || (oSecond != null && oSecond.equals(second));
	}

	/**
	 * <p>Generate a hash code for this <code>Pair</code>.</p>
	 *
	 * <p>The hash code is calculated using both of the <code>Pair</code>'s
	 * values. The hash code of <code>null</code> values is <code>0</code>.</p>
	 *
	 * @return a hash code for this <code>Pair</code>
	 */
	@Override
	public final int hashCode() {
		int result = first == null ? 0 : first.hashCode();

		// XOR makes swapped values collide. ("a","b") and ("b","a") hash the same, and any pair
		// with equal non-null values hashes to 0.
		return result ^ (second != null ? second.hashCode() : 0);
	}

	/**
	 * <p>Return a String representation of this <code>Pair</code>.</p>
	 *
	 * <p>The String representation consists of the String representations
	 * of the <code>Pair</code>'s values in an arbitrary but consistent
	 * manner.</p>
	 *
	 * @return a String representation of this <code>Pair</code>
	 */
	@Override
	public final String toString() {
		// Nulls print as "null". Values containing spaces make the output ambiguous: ("a b","c")
		// prints like ("a","b c").
		return "Pair{" + first + " " + second + "}";
	}
}
