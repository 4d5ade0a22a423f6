package billing;

import primitives.StringEncoder;

import codec.Encoder;
import structured.StructuredEncoder;
import sinks.DataSink;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Field order here is the wire format; reordering breaks previously encoded products.
 */
class ProductSerializer extends StructuredEncoder {
	@Override
	protected void encodeObject(final Object obj, final DataSink sink) {
		write((InAppPurchaseProduct)obj, sink);
	}

	@Override
	protected void encodeObject(final Object obj, final OutputStream os) throws IOException {
		write((InAppPurchaseProduct)obj, os);
	}

	ProductSerializer(final Encoder serializer) {
		super(serializer);
	}

	protected void write(final InAppPurchaseProduct obj, final OutputStream os) throws IOException {
		StringEncoder.INSTANCE.encode(obj.sku, os);
		// The receipt is cast to InAppPurchaseReceipt, so any other receipt type set on the item
		// throws ClassCastException.
		InAppPurchaseReceipt.serializer.encode((InAppPurchaseReceipt)obj.receipt, os);
		Price.serializer.encode(obj.price, os);
		StringEncoder.INSTANCE.encode(obj.title, os);
		StringEncoder.INSTANCE.encode(obj.description, os);
	}

	/**
	 * Same order as the stream overload; keep both in step.
	 */
	protected void write(final InAppPurchaseProduct obj, final DataSink sink) {
		StringEncoder.INSTANCE.encode(obj.sku, sink);
		InAppPurchaseReceipt.serializer.encode((InAppPurchaseReceipt)obj.receipt, sink);
		Price.serializer.encode(obj.price, sink);
		StringEncoder.INSTANCE.encode(obj.title, sink);
		StringEncoder.INSTANCE.encode(obj.description, sink);
	}
}
