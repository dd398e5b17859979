package app.dialogs;

import java.util.List;

/**
 * The DRM scheme data of a track, under one scheme type.
 */
public final class DrmInitData {
    public final String schemeType;
    public final List<SchemeData> schemeData;

    public DrmInitData(String schemeType, List<SchemeData> schemeData) {
        this.schemeType = schemeType;
        this.schemeData = schemeData;
    }
}
