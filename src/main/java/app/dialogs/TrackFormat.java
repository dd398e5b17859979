/*
 * Holds a media track's description in final fields, copied from a TrackFormatBuilder. toBuilder
 * goes the other way, so a copy can be changed and rebuilt. Numbers the builder never set stay at
 * its -1 defaults.
 */
package app.dialogs;

import java.util.List;

/**
 * The format of a media track; -1 marks a number that is not known.
 */
public final class TrackFormat {
    public final String id;
    public final String label;
    public final List<String> labels;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int bitrate;
    public final int channels;
    public final String codecs;
    public final Metadata metadata;
    public final DrmInitData drmInitData;
    public final String mimeType;
    public final float frameRate;
    public final int width;
    public final int height;

    /**
     * Takes each builder field as it stands, so later assignments to the builder do not reach this
     * format. Lists and objects are shared by reference.
     */
    public TrackFormat(TrackFormatBuilder builder) {
        id = builder.id;
        label = builder.label;
        labels = builder.labels;
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        roleFlags = builder.roleFlags;
        bitrate = builder.bitrate;
        channels = builder.channels;
        codecs = builder.codecs;
        metadata = builder.metadata;
        drmInitData = builder.drmInitData;
        mimeType = builder.mimeType;
        frameRate = builder.frameRate;
        width = builder.width;
        height = builder.height;
    }

    /**
     * Returns a fresh builder holding this format's values, for example to change only the bitrate
     * and build a new format. The labels list, metadata and drmInitData are the same objects, not
     * copies.
     */
    public TrackFormatBuilder toBuilder() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.id = id;
        builder.label = label;
        builder.labels = labels;
        builder.language = language;
        builder.selectionFlags = selectionFlags;
        builder.roleFlags = roleFlags;
        builder.bitrate = bitrate;
        builder.channels = channels;
        builder.codecs = codecs;
        builder.metadata = metadata;
        builder.drmInitData = drmInitData;
        builder.mimeType = mimeType;
        builder.frameRate = frameRate;
        builder.width = width;
        builder.height = height;
        return builder;
    }
}
