/*
 * Writer that collects characters into a reusable buffer and empties it at each newline, flush or
 * close, so the buffer holds only the text after the last line break.
 */
package app.dialogs;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void clearBuffer() {
        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        clearBuffer();
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
        clearBuffer();
    }

    @Override // java.io.Writer
    public final void write(char[] chars, int offset, int length) {
        for (int index = 0; index < length; index++) {
            char c = chars[offset + index];
            // The newline itself is never stored; for example, writing "ab\ncd" leaves only "cd"
            // in the buffer.
            if (c == '\n') {
                clearBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
