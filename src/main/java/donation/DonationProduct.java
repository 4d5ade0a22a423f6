/*
 * Donation product that adds a level and a repeatable flag to the id, price and DONATION type kept
 * by its base.
 */
package donation;

import billing.Price;

public class DonationProduct extends DonationProductBase
{
	public final int level;
	public final boolean repeatable;

	public DonationProduct(String id, Price price, int level, boolean repeatable)
	{
		super(id, price, ProductType.DONATION);

		this.level = level;
		this.repeatable = repeatable;
	}
}
