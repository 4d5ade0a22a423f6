/*
 * Writes one encoded value to a file and reads one back, closing the file stream in a finally
 * block around the codec call.
 */
package app.fileio;

import app.serial.Decoder;
import app.serial.Encoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileSerializer {

    public static void writeFile(File file, Object value, Encoder encoder) throws IOException {
        OutputStream out = new FileOutputStream(file);

        try {
            encoder.writeTo(value, out);
        } finally {
            out.close();
        }
    }

    public static Object readFile(File file, Decoder decoder) throws IOException {
        byte[] buffer = new byte[0x2800];
        int length;
        InputStream in = new FileInputStream(file);
        decoder.reset();

        try {
            // Reads the file in 10240-byte chunks and feeds each one to the decoder, ignoring
            // decode's return value. finish then decides whether the input held a complete value.
            while ((length = in.read(buffer, 0, buffer.length)) >= 0) {
                decoder.decode(buffer, 0, length);
            }
            return decoder.finish();
        } finally {
            in.close();
        }
    }

}
