/*
 * Base product that stores a price and a product type on top of the id passed to products.Product.
 */
package donation;

import billing.Price;

public class DonationProductBase extends products.Product
{
	public final Price info;
	public final ProductType type;

	protected DonationProductBase(String id, Price info, ProductType type)
	{
		super(id);

		this.type = type;
		this.info = info;
	}	
}
