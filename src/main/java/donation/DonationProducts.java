/*
 * Fixed list of twelve donation store product ids, where each amount has a plain id followed by an
 * "_again" variant.
 */
package donation;

public class DonationProducts
{
	public static final String[] PRODUCT_IDS = { 
		"com.securetether.donate_1",
		"com.securetether.donate_1_again",
		"com.securetether.donate_2",
		"com.securetether.donate_2_again",
		"com.securetether.donate_5",
		"com.securetether.donate_5_again",
		"com.securetether.donate_10",
		"com.securetether.donate_10_again",
		"com.securetether.donate_20",
		"com.securetether.donate_20_again",
		"com.securetether.donate_50",
		"com.securetether.donate_50_again"
		};
}
