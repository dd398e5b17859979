package app.dialogs;

import java.io.IOException;
import java.io.InputStream;

/**
 * The bytes that a SampleSink reads, taken from a stream.
 */
public final class DataInput {
    private final InputStream stream;

    public DataInput(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Reads up to length bytes into buffer at offset; -1 at the end of the stream.
     */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }
}
