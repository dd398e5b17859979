/*
 * Decodes a lone primitive value through the tag-based decoder. It exposes one fixed tag, and that
 * tag resolves to the wrapped primitive decoder.
 */
package app.dialogs;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveTagDecoder extends AbstractTagDecoder {
    public final ValueDecoder primitiveDecoder;

    public PrimitiveTagDecoder(JsonCodec json, ValueDecoder primitiveDecoder, String tagName) {
        super(json, tagName);
        this.primitiveDecoder = primitiveDecoder;
        // Seeds the tag list with "primitive", the only tag decoderFor accepts.
        tags.add("primitive");
    }

    @Override
    public final ValueDecoder getPrimitiveDecoder() {
        return primitiveDecoder;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor desc) {
        // Every call reports index 0, so the descriptor is treated as holding one element.
        return 0;
    }

    @Override
    public final ValueDecoder decoderFor(String tag) {
        if (tag == "primitive") return primitiveDecoder;
        throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
    }
}
