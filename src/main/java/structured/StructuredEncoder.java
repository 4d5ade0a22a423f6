package structured;

import app.serial.Encoder;
import app.sink.DataSink;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encoder of an object made of fields, which subclasses write in encodeObject. A null object is
 * written as the null of the encoder given to the constructor.
 */
public abstract class StructuredEncoder implements Encoder {

    private final Encoder nullEncoder;

    protected StructuredEncoder(Encoder nullEncoder) {
        this.nullEncoder = nullEncoder;
    }

    @Override
    public void writeTo(Object value, DataSink sink) {
        if (value == null) {
            nullEncoder.writeTo(null, sink);
        } else {
            encodeObject(value, sink);
        }
    }

    @Override
    public void writeTo(Object value, OutputStream out) throws IOException {
        if (value == null) {
            nullEncoder.writeTo(null, out);
        } else {
            encodeObject(value, out);
        }
    }

    protected abstract void encodeObject(Object value, DataSink sink);

    protected abstract void encodeObject(Object value, OutputStream out) throws IOException;

}
