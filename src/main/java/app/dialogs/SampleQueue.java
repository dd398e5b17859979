/*
 * Records everything a SampleSink receives. readSample and applyMetadata go through
 * SampleSinkDefaults, which call back into readData and writeSampleData on track 0. As a result,
 * bytes accumulate in data and metadata accumulates in infos. Committed samples are stored as
 * given, and their size and offset are not checked against data.
 */
package app.dialogs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A SampleSink that keeps what it is given: the format, the bytes read, the sample infos and the
 * committed samples.
 */
public final class SampleQueue implements SampleSink {
    public TrackFormat format;
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final List<SampleInfo> infos = new ArrayList<>();
    public final List<Sample> samples = new ArrayList<>();

    public record Sample(long timeUs, int flags, int size, int offset, CryptoInfo cryptoInfo) {
    }

    @Override
    public void setFormat(TrackFormat format) {
        // A later call replaces any earlier format; only the last one is kept.
        this.format = format;
    }

    @Override
    public int readSample(DataInput input, int remaining, boolean fullBuffer) throws IOException {
        return SampleSinkDefaults.readSample(this, input, remaining, fullBuffer);
    }

    @Override
    public void applyMetadata(int length, SampleInfo info) {
        SampleSinkDefaults.applyMetadata(this, info, length);
    }

    @Override
    public int readData(DataInput input, int remaining, boolean fullBuffer) throws IOException {
        // A new buffer of remaining bytes is allocated on every call; a negative remaining throws
        // NegativeArraySizeException.
        byte[] buffer = new byte[remaining];
        int read = input.read(buffer, 0, remaining);
        // Only a positive count is appended, so a zero or negative result leaves data unchanged
        // and is returned to the caller as is.
        if (read > 0) {
            data.write(buffer, 0, read);
        }
        return read;
    }

    @Override
    public void writeSampleData(SampleInfo info, int length, int trackId) {
        // Only the info is kept, so infos grows by exactly one entry per call.
        infos.add(info);
    }

    @Override
    public void commitSample(long timeUs, int flags, int size, int offset, CryptoInfo cryptoInfo) {
        samples.add(new Sample(timeUs, flags, size, offset, cryptoInfo));
    }
}
