package app.stream;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    /**
     * A result below buffer.length means the stream ended first. An empty buffer returns 0 without
     * reading.
     */
    public static int readFully(InputStream stream, byte[] buffer) throws IOException {
        int length = buffer.length;
        int total = 0;

        // Stops early at end of stream; returns the number of bytes actually read
        while (total < length) {
            int read = stream.read(buffer, total, length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }

        return total;
    }
}
