package prefs;

import app.data.CorruptDataException;
import app.serial.Decoder;
import app.serial.Encoder;
import app.sink.DataSink;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Boolean codec: one byte, 1 for true and 0 for false. Decoding gives Boolean.TRUE or
 * Boolean.FALSE themselves. Share the encoder (Converters.BOOLEAN); make a new decoder per read.
 */
public class BooleanConverter implements Encoder, Decoder {

    private Boolean result;
    // True while the decoder waits for its byte.
    private boolean waiting;

    @Override
    public void writeTo(Object value, DataSink sink) {
        sink.writeByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
    }

    @Override
    public void writeTo(Object value, OutputStream out) throws IOException {
        out.write(((Boolean) value).booleanValue() ? 1 : 0);
    }

    @Override
    public void reset() {
        result = null;
        waiting = true;
    }

    @Override
    public int decode(byte[] values, int index, int length) {
        if (!waiting || (length > 0 && values[index] != 0 && values[index] != 1)) {
            throw new CorruptDataException();
        } else if (length == 0) {
            return -1;
        } else {
            waiting = false;
            result = Boolean.valueOf(values[index] == 1);
            return 1;
        }
    }

    @Override
    public Object finish() {
        if (waiting || result == null) {
            throw new CorruptDataException();
        }
        return result;
    }

}
