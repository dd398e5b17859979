/*
 * Tests check how a forwarding track output merges a new track format into an original one, and
 * how it routes read bytes, metadata and sample commits into sample queues. Each test gives the
 * output a SampleQueue as its delegate. It then calls setFormat, or the readSample, applyMetadata
 * and commitSample sequence, and reads back what the queue or the output ends up holding. The
 * expected values show which fields come from the original, which from the new format, and when
 * the output switches its delegate to the pending queue.
 */
package app.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class MediaTest {
    /**
     * The queue is set as the delegate before setFormat, so the format the output forwards is the
     * one callers read back from the returned queue.
     */
    static SampleQueue setFormat(TrackFormat original, TrackFormat format) {
        SampleQueue queue = new SampleQueue();
        ForwardingTrackOutput output = new ForwardingTrackOutput(0, 1, original);
        output.delegate = queue;
        output.setFormat(format);
        return queue;
    }

    /**
     * For an audio mime type, the expected merge keeps the original's id, labels, language,
     * bitrate, channels, width and DRM scheme type. It takes the new metadata time (9), and its
     * selection flags come out as 3, which is the original 1 combined with the new 2.
     */
    @Test
    public void setFormatMergesAnAudioFormatWithTheOriginal() {
        UUID a = UUID.randomUUID();
        UUID b = UUID.randomUUID();
        SchemeData oldA = new SchemeData(a, new byte[1]);
        SchemeData newB = new SchemeData(b, new byte[1]);
        SchemeData newB2 = new SchemeData(b, new byte[1]);
        MetadataEntry o1 = new MetadataEntry();
        MetadataEntry n1 = new MetadataEntry();
        TrackFormatBuilder o = new TrackFormatBuilder();
        o.id = "orig";
        o.label = "Original";
        o.labels = List.of("Main");
        o.language = "de";
        o.bitrate = 500;
        o.channels = 2;
        o.codecs = "avc1.64001F, mp4a.40.2";
        o.frameRate = 30;
        o.selectionFlags = 1;
        o.width = 640;
        o.metadata = new Metadata(1, o1);
        // The original lists a data-bearing entry for a and a null-data entry for b; the expected
        // result keeps oldA rather than the new entry for a, drops the null-data b, and keeps both
        // new b entries even though they share a UUID.
        o.drmInitData = new DrmInitData("cenc", List.of(oldA, new SchemeData(b, null)));
        TrackFormatBuilder n = new TrackFormatBuilder();
        n.mimeType = "audio/mp4a-latm";
        n.language = "en";
        n.selectionFlags = 2;
        n.metadata = new Metadata(9, n1);
        n.drmInitData = new DrmInitData("cbcs", List.of(new SchemeData(a, new byte[1]), newB, newB2));
        TrackFormat f = setFormat(new TrackFormat(o), new TrackFormat(n)).format;
        // Codecs "avc1.64001F, mp4a.40.2" narrow to "mp4a.40.2" for an audio format, and the frame
        // rate is expected as -1f rather than the original's 30.
        assertEquals(List.of("orig", "Original", List.of("Main"), "de", 500, 2, "mp4a.40.2", -1f, 3, 640, 9L, "cenc"),
                List.of(f.id, f.label, f.labels, f.language, f.bitrate, f.channels, f.codecs, f.frameRate, f.selectionFlags,
                        f.width, f.metadata.timeUs, f.drmInitData.schemeType));
        // The merged metadata lists the new format's entries before the original's.
        assertArrayEquals(new MetadataEntry[] {n1, o1}, f.metadata.entries);
        assertEquals(List.of(oldA, newB, newB2), f.drmInitData.schemeData);
    }

    /**
     * With a video mime type, the new language "en" is kept and the frame rate 30 is taken from
     * the original. The codecs come out null because the original lists two video codecs (avc1 and
     * hvc1), so none is picked.
     */
    @Test
    public void setFormatKeepsVideoLanguageAndPassesFormatsWithoutAnOriginal() {
        TrackFormatBuilder o = new TrackFormatBuilder();
        o.language = "de";
        o.codecs = "avc1.4d401f,hvc1.1,mp4a.40.2";
        o.frameRate = 30;
        o.metadata = new Metadata(1);
        TrackFormat original = new TrackFormat(o);
        TrackFormatBuilder n = new TrackFormatBuilder();
        n.mimeType = "video/avc";
        n.language = "en";
        n.metadata = new Metadata(2, new MetadataEntry());
        TrackFormat format = new TrackFormat(n);
        TrackFormat f = setFormat(original, format).format;
        assertEquals(Arrays.asList("en", null, 30f, null), Arrays.asList(f.language, f.codecs, f.frameRate, f.drmInitData));
        // The merged format shares the new format's metadata instance rather than combining the
        // two.
        assertSame(n.metadata, f.metadata);
        // Passing the same object as original and new format, or a null original, hands the new
        // format through as the very same instance.
        assertSame(original, setFormat(original, original).format);
        assertSame(format, setFormat(null, format).format);
        // For a subtitle mime type, the language comes from the original ("de") instead of the new
        // "en".
        n.mimeType = "application/x-subrip";
        assertEquals("de", setFormat(original, new TrackFormat(n)).format.language);
        // With exactly one video codec in the list, that codec is picked: "mp4v.20.9" out of
        // "mp4v.20.9,mp4a.40.2".
        o.codecs = "mp4v.20.9,mp4a.40.2";
        assertEquals("mp4v.20.9", setFormat(new TrackFormat(o), format).format.codecs);
    }

    /**
     * With sampleOffsetUs at 100, the commit at 50 still goes to the queue. The commit at 100
     * reaches the offset and switches the delegate to pendingSamples, and the later commit at 20
     * also lands there because the delegate stays switched, which gives two pending samples.
     */
    @Test
    public void samplesGoToThePendingQueueOnceTheirTimeReachesSampleOffsetUs() throws Exception {
        SampleQueue queue = new SampleQueue();
        ForwardingTrackOutput output = new ForwardingTrackOutput(0, 1, null);
        output.delegate = queue;
        output.sampleOffsetUs = 100;
        // Asked for 5 bytes from a 3-byte stream, readSample returns the 3 it actually read.
        assertEquals(3, output.readSample(new DataInput(new ByteArrayInputStream(new byte[] {1, 2, 3})), 5, true));
        SampleInfo info = new SampleInfo();
        output.applyMetadata(3, info);
        for (long timeUs : new long[] {50, 100, 20}) {
            output.commitSample(timeUs, 1, 3, 0, null);
        }
        assertArrayEquals(new byte[] {1, 2, 3}, queue.data.toByteArray());
        assertEquals(List.of(info), queue.infos);
        assertEquals(50L, queue.samples.get(0).timeUs());
        assertSame(output.pendingSamples, output.delegate);
        assertEquals(2, output.pendingSamples.samples.size());
    }
}
