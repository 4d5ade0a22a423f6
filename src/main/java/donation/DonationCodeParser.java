package donation;

import products.ProductCallback;

import billing.InAppPurchaseProduct;
import billing.InAppPurchaseReceipt;
import purchase.PurchaseDispatcher;
import purchase.PurchaseItem;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a donation code hidden between two '#' in a product's title or description and turns it
 * into a cached DonationProduct.
 */
public class DonationCodeParser extends products.ProductParser
{
	// Look for #12bb3$# in product details
	private final static Pattern CODE_PATTERN = Pattern.compile("#([0-9A-Za-z\\$\\/]+)#");
	
	// Alphabet of the code digits
	private final static String B64_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz$/";
	
	// Parsed products by sku
	private final Map productCache = new HashMap();
	
	public DonationCodeParser(PurchaseDispatcher owner)
	{
		super(owner);
	}
	
	@Override
	protected void process(PurchaseItem item, ProductCallback requester)
	{
		parse((InAppPurchaseProduct) item, requester);
	}

	protected void parse(InAppPurchaseProduct product, ProductCallback requester)
	{
		// Code is embedded as #...# in the title or the description
		String title = product.title;
		String description = product.description;

		// The title is searched first; the description is used only when the title has no code.
		String donateCode = null;

		if(title != null)
		{
			// Extract donation code from title
			Matcher matcher = CODE_PATTERN.matcher(title);

			if (matcher.find())
				donateCode = matcher.group(1);
		}

		if(donateCode == null && description != null)
		{
			// Extract donation code from description
			Matcher matcher = CODE_PATTERN.matcher(description);

			if (matcher.find())
				donateCode = matcher.group(1);
		}
		
		if(donateCode != null)
		{
			// Remove any dots
			donateCode = donateCode.replace(".", "");
			
			// A character outside the alphabet becomes -1; the checksum then rejects it unless the
			// sum happens to match.
			int[] decoded = new int[donateCode.length()];
			
			for(int i = 0; i < donateCode.length(); i++)
				decoded[i] = (B64_CHARS.indexOf(donateCode.charAt(i)));
			
			// The first digit is a format version; only version 0 is accepted, anything else is
			// invalid.
			switch(decoded[0])
			{
				case 0:
					// Version 0 has exactly four digits: version, level, repeat flag and checksum.
					if(decoded.length != 4)
					{
						requester.onInvalid(); return;
					}
					else if(decoded[3] != ((decoded[0] + decoded[1] + decoded[2]) & 0x1F))
					{
						// Last digit is a checksum of the first three
						requester.onInvalid(); return;
					}
					else // Valid donation code
					{
						// The first valid parse for a sku decides its level and flag; a later
						// parse of the same sku reuses the cached product even if its code
						// changed.
						DonationProduct licensed = (DonationProduct)productCache.get(product.sku);
						
						if(licensed == null)
						{
							licensed = new DonationProduct(product.sku,
									product.price,
									decoded[1] - 1,
									(decoded[2] == 0 ? true : false));
							productCache.put(product.sku, licensed);
						}
						
						// Ownership and receipt come from the current store data, not from the
						// cache.
						requester.onProduct(licensed, product.owned, (InAppPurchaseReceipt) product.receipt);
						return;
					}
				default:
					requester.onInvalid(); return;
			}
		}
		else
			requester.onInvalid();
	}
}
