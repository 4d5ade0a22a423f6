/*
 * Holds the store's record of one purchase as five strings, with a shared encoder that writes them
 * in field order.
 */
package billing;

import primitives.StringEncoder;

import app.serial.Encoder;
import text.TextFormat;

/**
 * Receipts contain information about a specific purchase.
 */
public class InAppPurchaseReceipt {
	public static final Encoder serializer = new ReceiptSerializer(StringEncoder.INSTANCE);

	public final String store;
	public final String orderId;
	public final String receipt;
	public final String payload;
	public final String signature;

	public InAppPurchaseReceipt(final String store, final String orderId, final String receipt, final String payload, final String signature) {
		this.store = store;
		this.orderId = orderId;
		this.receipt = receipt;
		this.payload = payload;
		this.signature = signature;
	}

	@Override
	public String toString() {
		 // Three layouts: with no signature, the receipt is abbreviated to 20 characters; with a
		 // signature but no payload, the receipt prints in full and the signature only as a
		 // length; with both, the receipt is abbreviated and payload and signature appear only as
		 // lengths.
		 return (signature == null
				? "InAppPurchaseReceipt [store=" + store + ", orderID=" + orderId
					+ ", receipt=" + TextFormat.abbreviate(receipt, 20) + "]"
				: (payload == null
					? "InAppPurchaseReceipt [store=" + store + ", orderID=" + orderId
						+ ", receipt=" + receipt
						+ ", signature=" + TextFormat.pluralize(signature.length(), " byte]", " bytes]")
					: "InAppPurchaseReceipt [store=" + store + ", orderID=" + orderId
						+ ", receipt=" + TextFormat.abbreviate(receipt, 20)
						+ ", payload=" + TextFormat.pluralize(payload.length(), " byte, signature=", " bytes, signature=")
						+ TextFormat.pluralize(signature.length(), " byte]", " bytes]")));
	}
}
