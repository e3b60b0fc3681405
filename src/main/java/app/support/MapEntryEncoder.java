/*
 * Encoder whose behaviour is chosen by kind. Kind 1 writes a map entry's key and value as two
 * fields of the encoder context. Every other kind rejects the value with EncodingException.
 */
package app.support;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        switch (this.kind) {
            case 0:
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
                // The message names the value's canonical class; a null value throws
                // NullPointerException from getClass() instead.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext entryContext = (ObjectEncoderContext) encoderContext;
                // The key is written under descriptor d.g and the value under d.h, both on the
                // same context.
                entryContext.add(com.google.firebase.encoders.proto.d.g, entry.getKey());
                entryContext.add(com.google.firebase.encoders.proto.d.h, entry.getValue());
                return;
            default:
                ObjectEncoderContext otherContext = (ObjectEncoderContext) encoderContext;
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
