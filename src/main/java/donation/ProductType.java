/*
 * Product kinds; DONATION is the only constant and is used by DonationProduct.
 */
package donation;

public enum ProductType
{
	DONATION,
}
