/*
 * Describes a store offering by SKU, price, title and description, inheriting owned and receipt
 * state from PurchaseItem, and exposes a shared encoder that writes these fields in order.
 */
package billing;

import primitives.StringEncoder;

import app.serial.Encoder;
import purchase.PurchaseItem;

/**
 * Products represent the offerings that are available for purchase from the store
 * at some price.
 */
public class InAppPurchaseProduct extends PurchaseItem {
	public static final Encoder serializer = new ProductSerializer(StringEncoder.INSTANCE);
	
	public final Price price;
	public final String title;
	public final String description;
	
	public InAppPurchaseProduct(final String sku, final Price price, final String title, final String description) {
		// A new product starts not owned and with no receipt; both inherited fields are public and
		// mutable.
		super(sku, false, null);
		this.price = price;
		this.title = title;
		this.description = description;
	}
	
	@Override
	public String toString() {
		return "InAppPurchaseProduct [sku=" + sku + ", price=" + price + ", title="
					+ title + ", description=" + description + ", owned=" + owned + ", receipt="
					+ receipt + "]";
	}
}
