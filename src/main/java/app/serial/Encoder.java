package app.serial;

import app.sink.DataSink;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a value in a fixed binary form; both overloads must produce the same bytes.
 */
public interface Encoder {

    void writeTo(Object value, DataSink sink);

    void writeTo(Object value, OutputStream out) throws IOException;

}
