/*
 * Encodes an InAppPurchaseReceipt as five strings in a fixed order (store, order ID, receipt,
 * payload, signature). encodeObject casts the object and hands it to the matching write overload.
 */
package billing;

import primitives.StringEncoder;

import app.serial.Encoder;
import structured.StructuredEncoder;
import app.sink.DataSink;

import java.io.IOException;
import java.io.OutputStream;

class ReceiptSerializer extends StructuredEncoder {
	@Override
	protected void encodeObject(final Object obj, final DataSink sink) {
		write((InAppPurchaseReceipt)obj, sink);
	}

	@Override
	protected void encodeObject(final Object obj, final OutputStream os) throws IOException {
		write((InAppPurchaseReceipt)obj, os);
	}

	ReceiptSerializer(final Encoder serializer) {
		super(serializer);
	}

	/**
	 * Both overloads write the same order, so changing one means changing the other to keep stream
	 * and sink output alike.
	 */
	protected void write(final InAppPurchaseReceipt obj, final OutputStream os) throws IOException {
		StringEncoder.INSTANCE.writeTo(obj.store, os);
		StringEncoder.INSTANCE.writeTo(obj.orderId, os);
		StringEncoder.INSTANCE.writeTo(obj.receipt, os);
		StringEncoder.INSTANCE.writeTo(obj.payload, os);
		StringEncoder.INSTANCE.writeTo(obj.signature, os);
	}

	protected void write(final InAppPurchaseReceipt obj, final DataSink sink) {
		StringEncoder.INSTANCE.writeTo(obj.store, sink);
		StringEncoder.INSTANCE.writeTo(obj.orderId, sink);
		StringEncoder.INSTANCE.writeTo(obj.receipt, sink);
		StringEncoder.INSTANCE.writeTo(obj.payload, sink);
		StringEncoder.INSTANCE.writeTo(obj.signature, sink);
	}
}
