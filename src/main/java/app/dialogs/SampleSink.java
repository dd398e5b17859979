/*
 * Declares what a media sample receiver implements: taking a track format, reading sample bytes or
 * data from input, attaching metadata, and committing samples with time, flags, size, offset and
 * crypto info.
 */
package app.dialogs;

import java.io.IOException;

public interface SampleSink {
    void setFormat(TrackFormat format);

    int readSample(DataInput input, int remaining, boolean fullBuffer) throws IOException;

    void applyMetadata(int length, SampleInfo info);

    int readData(DataInput input, int remaining, boolean fullBuffer) throws IOException;

    void writeSampleData(SampleInfo info, int length, int trackId);

    void commitSample(long timeUs, int flags, int size, int offset, CryptoInfo cryptoInfo);
}
