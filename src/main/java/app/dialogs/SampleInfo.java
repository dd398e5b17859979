package app.dialogs;

/**
 * What a SampleSink is told about a sample through applyMetadata.
 */
public final class SampleInfo {
}
