package capability;

/**
 * Three yes/no capabilities reported with the local address, as bits 0..2.
 */
public final class Features {
	public final int bits;

	private Features(int bits) {
		this.bits = bits;
	}

	public static Features of(boolean first, boolean second, boolean third) {
		return new Features((first ? 1 : 0) | (second ? 2 : 0) | (third ? 4 : 0));
	}
}
