package app.dialogs;

import java.util.UUID;

/**
 * The init data of one DRM scheme, named by its uuid.
 */
public final class SchemeData {
    public final UUID uuid;
    public final byte[] data;

    public SchemeData(UUID uuid, byte[] data) {
        this.uuid = uuid;
        this.data = data;
    }
}
