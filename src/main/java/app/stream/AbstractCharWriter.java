/*
 * Adapts Writer to CharSink: every write and append form ends in writeChar, one char per call.
 * Strings are first turned into char arrays and checked against the same bounds. flush and close
 * do nothing, so the writer stays usable after close.
 */
package app.stream;

import app.sink.CharSink;

import java.io.Writer;

public abstract class AbstractCharWriter extends Writer implements CharSink {

    @Override
    public void write(int character) {
        // The cast keeps the low 16 bits of the int.
        writeChar((char) character);
    }

    @Override
    public void write(char[] chars) {
        write(chars, 0, chars.length);
    }

    @Override
    public void write(String text) {
        write(text, 0, text.length());
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > chars.length) {
            throw new IndexOutOfBoundsException();
        } else {
            length += offset;

            for (; offset < length; offset++) {
                writeChar(chars[offset]);
            }
        }
    }

    @Override
    public void write(String text, int offset, int length) {
        write(text.toCharArray(), offset, length);
    }

    public abstract void writeChar(char value);

    @Override
    public Writer append(char value) {
        writeChar(value);
        return this;
    }

    @Override
    public Writer append(CharSequence value) {
        // A null sequence is written as the four characters of "null", as Writer's contract asks.
        write(value == null ? "null" : value.toString());
        return this;
    }

    @Override
    public Writer append(CharSequence value, int start, int end) {
        // For null, start and end index into "null" itself.
        write((value == null ? "null" : value).subSequence(start, end).toString());
        return this;
    }

    @Override
    public void flush() {

    }

    @Override
    public void close() {

    }

}
