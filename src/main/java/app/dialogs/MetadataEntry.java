package app.dialogs;

/**
 * One entry of a track's Metadata.
 */
public final class MetadataEntry {
}
