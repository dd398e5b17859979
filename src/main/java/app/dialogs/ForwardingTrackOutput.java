/*
 * Passes a track's formats and samples on to a delegate sink, merging each incoming format with a
 * fixed original format first. setFormat builds the merged format, records it in currentFormat and
 * forwards it. readData and writeSampleData call the delegate directly, while readSample and
 * applyMetadata go through SampleSinkDefaults with this instance. commitSample can swap the
 * delegate for the internal pendingSamples queue once sample times reach sampleOffsetUs. The
 * constructor leaves delegate null, so it must be assigned before any format or data call.
 */
package app.dialogs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ForwardingTrackOutput implements SampleSink {
    public final int index;
    public final TrackFormat originalFormat;
    /**
     * Null until assigned from outside; commitSample may replace it with pendingSamples, and
     * nothing here switches it back.
     */
    public SampleSink delegate;
    /**
     * A value of -9223372036854775807 turns the switch in commitSample off; left at its default
     * zero, the switch happens on the first commit with a non-negative time.
     */
    public long sampleOffsetUs;
    /**
     * The format last handed to the delegate, merged or unchanged.
     */
    public TrackFormat currentFormat;
    public final SampleQueue pendingSamples = new SampleQueue();

    public ForwardingTrackOutput(int sampleIndex, int trackId, TrackFormat originalMediaFormat) {
        this.index = trackId;
        this.originalFormat = originalMediaFormat;
    }

    @Override
    public void setFormat(TrackFormat format) {
        TrackFormat customFormat;
        // With no original format, the incoming format is forwarded unchanged.
        if (originalFormat != null) {
            // The same instance as the original is forwarded without merging.
            if (format == originalFormat) {
                customFormat = format;
                currentFormat = customFormat;
                delegate.setFormat(currentFormat);
                return;
            }
            int trackType = MimeUtil.getTrackType(format.mimeType);
            // The original's id and its non-empty label list take precedence over the incoming
            // ones.
            String id = originalFormat.id != null ? originalFormat.id : format.id;
            List labels = !originalFormat.labels.isEmpty() ? originalFormat.labels : format.labels;
            // Track types 3 and 1 take the language of the original format
            String language = ((trackType == 3 || trackType == 1) && originalFormat.language != null) ? originalFormat.language : format.language;
            // -1 marks an unknown value, which is filled from the original: an incoming bitrate of
            // -1 with an original of 128000 gives 128000.
            int averageBitrate = format.bitrate == -1 ? originalFormat.bitrate : format.bitrate;
            int channelCount = format.channels == -1 ? originalFormat.channels : format.channels;
            // Codecs are derived only when the incoming format has none: the original's codec list
            // is filtered to this track type, and the result is used only if exactly one entry
            // remains, so two matching entries leave codecs null.
            String codecs = format.codecs;
            if (codecs == null) {
                String[] originalCodecs = Util.split(originalFormat.codecs);
                String codecsOfType;
                if (originalCodecs.length != 0) {
                    // Keep only the original codecs that belong to this track type
                    StringBuilder codecsBuilder = new StringBuilder();
                    for (String codec : originalCodecs) {
                        if (trackType == MimeUtil.getTrackType(MimeUtil.getMimeTypeOfCodec(codec))) {
                            if (codecsBuilder.length() > 0) {
                                codecsBuilder.append(",");
                            }
                            codecsBuilder.append(codec);
                        }
                    }
                    if (codecsBuilder.length() > 0) {
                        codecsOfType = codecsBuilder.toString();
                    } else {
                        codecsOfType = null;
                    }
                } else {
                    codecsOfType = null;
                }
                if (Util.split(codecsOfType).length == 1) {
                    codecs = codecsOfType;
                }
            }
            // Metadata is merged with the incoming entries first and the original entries after
            // them, keeping the incoming timeUs. For example, 2 new and 3 old entries give a
            // 5-entry array with the new ones at 0 to 1 and the old ones at 2 to 4. If the
            // incoming format has no metadata, the original's is kept.
            Metadata oldMetadata = originalFormat.metadata;
            Metadata newMetadata = format.metadata;
            Metadata mergedMetadata = oldMetadata;
            if (newMetadata != null) {
                if (oldMetadata == null) {
                    mergedMetadata = newMetadata;
                } else {
                    MetadataEntry[] oldEntries = oldMetadata.entries;
                    if (oldEntries.length != 0) {
                        MetadataEntry[] newEntries = newMetadata.entries;
                        MetadataEntry[] combinedEntries = Arrays.copyOf(newEntries, newEntries.length + oldEntries.length);
                        System.arraycopy(oldEntries, 0, combinedEntries, newEntries.length, oldEntries.length);
                        newMetadata = new Metadata(newMetadata.timeUs, combinedEntries);
                    }
                    mergedMetadata = newMetadata;
                }
            }
            float frameRate = format.frameRate;
            // Only track type 2 inherits the original frame rate when the incoming one is -1.
            if (frameRate == -1.0f && trackType == 2) {
                frameRate = originalFormat.frameRate;
            }
            // Flags from the two formats are combined with OR, so a flag set on either one is
            // kept.
            int selectionFlags = format.selectionFlags | originalFormat.selectionFlags;
            int roleFlags = format.roleFlags | originalFormat.roleFlags;
            // The original's scheme data that has non-null data comes first, and its scheme type
            // wins over the incoming one.
            ArrayList<SchemeData> schemeDatas = new ArrayList<>();
            String schemeType = null;
            if (originalFormat.drmInitData != null) {
                DrmInitData oldDrmInitData = originalFormat.drmInitData;
                for (SchemeData schemeData : oldDrmInitData.schemeData) {
                    if (schemeData.data != null) {
                        schemeDatas.add(schemeData);
                    }
                }
                schemeType = oldDrmInitData.schemeType;
            }
            if (format.drmInitData != null) {
                if (schemeType == null) {
                    schemeType = format.drmInitData.schemeType;
                }
                // Incoming entries are checked by uuid only against the original's entries, not
                // against each other, because the loop stops at the count taken before any were
                // added.
                int oldDrmInitDataCount = schemeDatas.size();
                for (SchemeData schemeData : format.drmInitData.schemeData) {
                    if (schemeData.data != null) {
                        boolean duplicate = false;
                        for (int i = 0; i < oldDrmInitDataCount; i++) {
                            if (schemeDatas.get(i).uuid.equals(schemeData.uuid)) {
                                duplicate = true;
                                break;
                            }
                        }
                        if (!duplicate) {
                            schemeDatas.add(schemeData);
                        }
                    }
                }
            }
            // No DRM data is attached when no entry had non-null data.
            DrmInitData drmInitData = schemeDatas.isEmpty() ? null : new DrmInitData(schemeType, schemeDatas);
            // The builder starts from the incoming format, but label, width and height are always
            // taken from the original.
            TrackFormatBuilder formatBuilder = format.toBuilder();
            formatBuilder.label = originalFormat.label;
            formatBuilder.id = id;
            formatBuilder.labels = ListUtil.immutableCopy(labels);
            formatBuilder.language = language;
            formatBuilder.selectionFlags = selectionFlags;
            formatBuilder.roleFlags = roleFlags;
            formatBuilder.bitrate = averageBitrate;
            formatBuilder.channels = channelCount;
            formatBuilder.codecs = codecs;
            formatBuilder.metadata = mergedMetadata;
            formatBuilder.drmInitData = drmInitData;
            formatBuilder.frameRate = frameRate;
            formatBuilder.width = originalFormat.width;
            formatBuilder.height = originalFormat.height;
            customFormat = new TrackFormat(formatBuilder);
        } else {
            customFormat = format;
        }
        currentFormat = customFormat;
        delegate.setFormat(currentFormat);
    }

    @Override
    public int readSample(DataInput dataSource, int maxLength, boolean allowEndOfInput) throws IOException {
        return SampleSinkDefaults.readSample(this, dataSource, maxLength, allowEndOfInput);
    }

    @Override
    public void applyMetadata(int bytesWritten, SampleInfo sampleInfo) {
        SampleSinkDefaults.applyMetadata(this, sampleInfo, bytesWritten);
    }

    @Override
    public int readData(DataInput input, int length, boolean allowEndOfStream) throws IOException {
        return delegate.readSample(input, length, allowEndOfStream);
    }

    /**
     * The trackID argument is not passed on; only the length and sample info reach the delegate.
     */
    @Override
    public void writeSampleData(SampleInfo sampleInfo, int length, int trackID) {
        delegate.applyMetadata(length, sampleInfo);
    }

    /**
     * With an offset of 1000, a commit at 999 goes to the current delegate, and commits at 1000
     * and after go to pendingSamples for good, including the one that triggered the switch.
     */
    @Override
    public void commitSample(long timeUs, int sampleFlags, int sampleSize, int offset, CryptoInfo cryptoData) {
        if (this.sampleOffsetUs != -9223372036854775807L && timeUs >= this.sampleOffsetUs) {
            this.delegate = this.pendingSamples;
        }
        this.delegate.commitSample(timeUs, sampleFlags, sampleSize, offset, cryptoData);
    }
}
