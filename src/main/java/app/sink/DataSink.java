package app.sink;

/**
 * Where encoders write their bytes.
 */
public interface DataSink extends ByteWriter {

}
