package app.dialogs;

import java.io.IOException;

/**
 * What SampleSink's readSample and applyMetadata do unless a sink does otherwise.
 */
public final class SampleSinkDefaults {
    private SampleSinkDefaults() {
    }

    public static int readSample(SampleSink sink, DataInput input, int remaining, boolean fullBuffer) throws IOException {
        return sink.readData(input, remaining, fullBuffer);
    }

    public static void applyMetadata(SampleSink sink, SampleInfo info, int length) {
        sink.writeSampleData(info, length, 0);
    }
}
