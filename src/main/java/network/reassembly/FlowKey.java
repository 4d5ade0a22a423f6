package network.reassembly;

import endpoints.Endpoint;

/**
 * Flow key.
 * Identifies a flow by its two endpoints and their port numbers.
 */
public class FlowKey {
	private Endpoint first, second;
	private long key;
	private int secondHash;
	private boolean symmetric;
	private boolean forward;
	private int hash;
	
	/** Creates a new flow key with the given flow parameters.
	 *  @param first the first endpoint
	 *  @param firstPort the first endpoint port, if any
	 *  @param second the second endpoint
	 *  @param secondPort the second endpoint port, if any
	 *  @param forward true to keep the endpoints in the given order, false to swap them
	 */
	public void set(final Endpoint first, int firstPort, final Endpoint second, int secondPort, boolean forward) {
		if (forward) {
			this.first = first;
			this.second = second;
			key = (((long) first.hashCode()) & 0xffffffffL) | ((firstPort & 0xffffL) << 32) | ((secondPort & 0xffffL) << 48);
			secondHash = second.hashCode();
		} else {
			this.first = second;
			this.second = first;
			key = (((long) second.hashCode()) & 0xffffffffL) | ((secondPort & 0xffffL) << 32) | ((firstPort & 0xffffL) << 48);
			secondHash = first.hashCode();
		}
		this.forward = forward;
		this.symmetric = first.isSymmetric();
		hash = (int) (key + (key >>> 32) * 31L + secondHash * 31 * 31);
	}
	
	/**
	 * Returns a copy of this object. The endpoints are shared with the copy.
	 * @return the duplicated copy of this object
	 */
	public FlowKey copy() {
		final FlowKey result = new FlowKey();
		result.first = first;
		result.second = second;
		result.key = key;
		result.secondHash = secondHash;
		result.symmetric = symmetric;
		result.forward = forward;
		result.hash = hash;
		return result;
	}
	
	/** @see java.lang.Object#clone() */
	@Override
	public Object clone() {
		return copy();
	}
	
	/** @see java.lang.Object#hashCode() */
	@Override
	public int hashCode() {
		return hash;
	}
	
	/** @see java.lang.Object#equals(java.lang.Object) */
	@Override
	public boolean equals(final Object o) {
		boolean result = true;
		if (this == o) {
			result = true;
		} else if (o == null) {
			result = false;
		} else if (getClass() != o.getClass()) {
			result = false;
		} else {
			final FlowKey other = (FlowKey) o;
			if (other.key != key || other.secondHash != secondHash)
				result = false;
			else if (!symmetric)
				result = first.equals(other.first) && second.equals(other.second);
		}
		return result;
	}
	
	/** Tests if this key matches the given one. Only the contents of the two keys are compared.
	 *  @param other the object to compare this one with.
	 *  @return true if this object matches the given one.
	 */
	public boolean matches(final FlowKey other) {
		return other.key == key && other.secondHash == secondHash
			&& (symmetric || (first.equals(other.first) && second.equals(other.second)));
	}
	
	/** @see java.lang.Object#toString() */
	@Override
	public String toString() {
		return forward ? first + ":" + ((key >>> 32) & 0xffffL) + " -> " + second + ":" + ((key >>> 48) & 0xffffL)
			: second + ":" + ((key >>> 48) & 0xffffL) + " -> " + first + ":" + ((key >>> 32) & 0xffffL);
	}
}
