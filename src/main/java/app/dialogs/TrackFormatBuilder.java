/*
 * Public mutable fields that a caller fills in and hands to the TrackFormat constructor.
 */
package app.dialogs;

import java.util.List;

/**
 * The values of a TrackFormat while it is put together.
 */
public final class TrackFormatBuilder {
    public String id;
    public String label;
    /**
     * Starts as an empty list rather than null.
     */
    public List<String> labels = List.of();
    public String language;
    public int selectionFlags;
    public int roleFlags;
    /**
     * This field and the numbers below it start at -1, meaning not known, while the flags above
     * start at 0.
     */
    public int bitrate = -1;
    public int channels = -1;
    public String codecs;
    public Metadata metadata;
    public DrmInitData drmInitData;
    public String mimeType;
    public float frameRate = -1;
    public int width = -1;
    public int height = -1;
}
