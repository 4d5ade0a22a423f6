package app.sink;

/**
 * Takes characters one at a time.
 */
public interface CharSink {

    void writeChar(char value);

}
