package billing;

import primitives.IntegerEncoder;
import primitives.LongEncoder;
import primitives.StringEncoder;

import app.sink.DataSink;
import structured.StructuredEncoder;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a Price as a long amount, an int precision and a string, in that fixed order.
 */
class PriceSerializer extends StructuredEncoder {
	@Override
	protected void encodeObject(final Object obj, final DataSink sink) {
		write((Price)obj, sink);
	}

	@Override
	protected void encodeObject(final Object obj, final OutputStream os) throws IOException {
		write((Price)obj, os);
	}

	public PriceSerializer() { super(LongEncoder.INSTANCE); }
	
	protected void write(final Price obj, final OutputStream os) throws IOException {
		// write amount, precision and currency, or an empty price with the error message in place of the currency
		if(obj.errorMessage == null) {
			// encode amount as fixed-point integer with nine fraction digits
			final long amount = (long)(1000 * 1000 * 1000 * obj.amount + 0.5);
			LongEncoder.INSTANCE.writeTo(amount, os);
			IntegerEncoder.INSTANCE.writeTo(obj.precision, os);
			StringEncoder.INSTANCE.writeTo(obj.currency, os);
		}
		else {
			// Error prices keep the same three-field layout: zero amount, null precision, and the
			// message in the currency slot.
			LongEncoder.INSTANCE.writeTo(0L, os);
			IntegerEncoder.INSTANCE.writeTo(null, os);
			StringEncoder.INSTANCE.writeTo(obj.errorMessage, os);
		}
	}

	/**
	 * Must write exactly what the stream version writes so both outputs decode the same.
	 */
	protected void write(final Price obj, final DataSink sink) {
		// write amount, precision and currency, or an empty price with the error message in place of the currency
		if(obj.errorMessage == null) {
			// encode amount as fixed-point integer with nine fraction digits
			final long amount = (long)(1000 * 1000 * 1000 * obj.amount + 0.5);
			LongEncoder.INSTANCE.writeTo(amount, sink);
			IntegerEncoder.INSTANCE.writeTo(obj.precision, sink);
			StringEncoder.INSTANCE.writeTo(obj.currency, sink);
		}
		else {
			LongEncoder.INSTANCE.writeTo(0L, sink);
			IntegerEncoder.INSTANCE.writeTo(null, sink);
			StringEncoder.INSTANCE.writeTo(obj.errorMessage, sink);
		}
	}
}
