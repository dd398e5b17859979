package app.dialogs;

import kotlinx.serialization.json.Json;

/**
 * The JSON format that decoders read with.
 */
public final class JsonCodec {
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }
}
