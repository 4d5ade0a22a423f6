package billing;

import primitives.StringEncoder;

import codec.Encoder;
import structured.StructuredEncoder;
import sinks.DataSink;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the five receipt strings in a fixed order that decoders rely on.
 */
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

	protected void write(final InAppPurchaseReceipt obj, final OutputStream os) throws IOException {
		StringEncoder.INSTANCE.encode(obj.store, os);
		StringEncoder.INSTANCE.encode(obj.orderId, os);
		StringEncoder.INSTANCE.encode(obj.receipt, os);
		StringEncoder.INSTANCE.encode(obj.payload, os);
		StringEncoder.INSTANCE.encode(obj.signature, os);
	}

	/**
	 * Must match the stream overload field for field.
	 */
	protected void write(final InAppPurchaseReceipt obj, final DataSink sink) {
		StringEncoder.INSTANCE.encode(obj.store, sink);
		StringEncoder.INSTANCE.encode(obj.orderId, sink);
		StringEncoder.INSTANCE.encode(obj.receipt, sink);
		StringEncoder.INSTANCE.encode(obj.payload, sink);
		StringEncoder.INSTANCE.encode(obj.signature, sink);
	}
}
