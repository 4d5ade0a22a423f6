/*
 * A SKU with mutable ownership and receipt state; the receipt's type is left open.
 */
package purchase;

public class PurchaseItem {
	public final String sku;
	public boolean owned;
	public Object receipt;
	
	public PurchaseItem(final String sku, final boolean owned, final Object receipt) {
		this.sku = sku;
		this.owned = owned;
		this.receipt = receipt;
	}
}
