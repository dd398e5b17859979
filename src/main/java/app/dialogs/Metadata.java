package app.dialogs;

/**
 * The metadata entries of a track, with the time they belong to.
 */
public final class Metadata {
    public final long timeUs;
    public final MetadataEntry[] entries;

    public Metadata(long timeUs, MetadataEntry... entries) {
        this.timeUs = timeUs;
        this.entries = entries;
    }
}
