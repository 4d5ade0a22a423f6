/*
 * Callbacks a stream sends its listener: open, read/write availability, errors, close.
 */
package net.jalrorex;

public interface StreamListener {
    void onOpen(StreamHandler handler);

    void onReadEnabled(boolean enabled);

    void onError(Exception reason);

    void onWriteEnabled(boolean enabled);

    void close();
}
