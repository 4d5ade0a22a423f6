/*
 * Encodes an InAppPurchaseProduct to either an OutputStream or a DataSink, with both paths writing
 * the same sequence: SKU, receipt, price, title, description.
 */
package billing;

import primitives.StringEncoder;

import app.serial.Encoder;
import structured.StructuredEncoder;
import app.sink.DataSink;

import java.io.IOException;
import java.io.OutputStream;

class ProductSerializer extends StructuredEncoder {
	@Override
	protected void encodeObject(final Object obj, final DataSink sink) {
		write((InAppPurchaseProduct)obj, sink);
	}

	@Override
	protected void encodeObject(final Object obj, final OutputStream os) throws IOException {
		write((InAppPurchaseProduct)obj, os);
	}

	/**
	 * The given encoder only goes to StructuredEncoder; the write methods call the static encoders
	 * directly.
	 */
	ProductSerializer(final Encoder serializer) {
		super(serializer);
	}

	protected void write(final InAppPurchaseProduct obj, final OutputStream os) throws IOException {
		StringEncoder.INSTANCE.writeTo(obj.sku, os);
		// PurchaseItem types receipt as Object, so a non-null receipt of any other class throws
		// ClassCastException here.
		InAppPurchaseReceipt.serializer.writeTo((InAppPurchaseReceipt)obj.receipt, os);
		Price.serializer.writeTo(obj.price, os);
		StringEncoder.INSTANCE.writeTo(obj.title, os);
		StringEncoder.INSTANCE.writeTo(obj.description, os);
	}

	protected void write(final InAppPurchaseProduct obj, final DataSink sink) {
		StringEncoder.INSTANCE.writeTo(obj.sku, sink);
		InAppPurchaseReceipt.serializer.writeTo((InAppPurchaseReceipt)obj.receipt, sink);
		Price.serializer.writeTo(obj.price, sink);
		StringEncoder.INSTANCE.writeTo(obj.title, sink);
		StringEncoder.INSTANCE.writeTo(obj.description, sink);
	}
}
