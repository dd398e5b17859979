/*
 * Base for decoders that read JSON through tags. Each subclass supplies the decoder for a
 * primitive, the index of the next element of a descriptor, and the decoder that a given tag
 * names, all sharing one JsonCodec and tag name.
 */
package app.dialogs;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Decodes JSON by tags: each tag names the decoder of one value.
 */
public abstract class AbstractTagDecoder {
    public final JsonCodec json;
    public final String tagName;
    public final List<String> tags = new ArrayList<>();

    protected AbstractTagDecoder(JsonCodec json, String tagName) {
        this.json = json;
        this.tagName = tagName;
    }

    public abstract ValueDecoder getPrimitiveDecoder();

    public abstract int decodeElementIndex(SerialDescriptor desc);

    public abstract ValueDecoder decoderFor(String tag);
}
