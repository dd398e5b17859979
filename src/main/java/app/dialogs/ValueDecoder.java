/*
 * Holds the single JSON element it is created with and has no other behavior.
 */
package app.dialogs;

import kotlinx.serialization.json.JsonElement;

/**
 * Decodes one JSON value.
 */
public final class ValueDecoder {
    public final JsonElement element;

    public ValueDecoder(JsonElement element) {
        this.element = element;
    }
}
