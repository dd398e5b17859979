/*
 * Classifies media strings by fixed tables: getTrackType maps a mime type to a track kind, and
 * getMimeTypeOfCodec maps a codec string to a mime type. Unknown input gives -1 or null rather
 * than an exception, so callers must check for those values.
 */
package app.dialogs;

import java.util.Locale;

public final class MimeUtil {
    private MimeUtil() {
    }

    /**
     * 1 for audio, 2 for video, 3 for text, -1 when unknown.
     */
    public static int getTrackType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        // The prefix tests run before the switch, so any "audio/", "video/" or "text/" type is
        // decided by its top-level type alone.
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/")) {
            return 3;
        }
        // Subtitle formats filed under "application/" still count as text, so
        // "application/x-subrip" gives 3.
        return switch (mimeType) {
            case "application/ttml+xml", "application/x-subrip", "application/x-mp4-vtt", "application/cea-608",
                    "application/cea-708", "application/x-quicktime-tx3g" -> 3;
            default -> -1;
        };
    }

    /**
     * The mime type of a codec string such as "avc1.64001F", from its part before the first dot;
     * null when unknown.
     */
    public static String getMimeTypeOfCodec(String codec) {
        // codec must not be null, since trim is called on it first. Lower-casing with the root
        // locale makes " AVC1.64001F " become "avc1.64001f" on every device language.
        String name = codec.trim().toLowerCase(Locale.ROOT);
        int dot = name.indexOf('.');
        // With no dot the whole name is the key, so "opus" maps to "audio/opus".
        return switch (dot < 0 ? name : name.substring(0, dot)) {
            case "avc1", "avc3" -> "video/avc";
            case "hev1", "hvc1" -> "video/hevc";
            case "vp8", "vp08" -> "video/x-vnd.on2.vp8";
            case "vp9", "vp09" -> "video/x-vnd.on2.vp9";
            case "av01" -> "video/av01";
            case "mp4v" -> "video/mp4v-es";
            case "mp4a" -> "audio/mp4a-latm";
            case "ac-3" -> "audio/ac3";
            case "ec-3" -> "audio/eac3";
            case "ac-4" -> "audio/ac4";
            case "dtsc" -> "audio/vnd.dts";
            case "dtsh", "dtsl" -> "audio/vnd.dts.hd";
            case "opus" -> "audio/opus";
            case "flac" -> "audio/flac";
            case "wvtt" -> "text/vtt";
            case "stpp" -> "application/ttml+xml";
            default -> null;
        };
    }
}
