/*
 * Protobuf-lite builder for AES-CTR key messages over Tink's shaded protobuf runtime, handing
 * merging and cloning to its base builder class.
 */
package app.support;

import com.google.crypto.tink.proto.AesCtrKeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class AesCtrKeyBuilder extends com.google.crypto.tink.shaded.protobuf.y implements AesCtrKeyOrBuilder {
    public AesCtrKeyBuilder(com.google.crypto.tink.shaded.protobuf.z defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final MessageLite.Builder mergeFrom(byte[] input) throws InvalidProtocolBufferException {
        // Passes offset 0 and input.length, so mergeFrom covers the whole array.
        h(0, input, input.length);
        return this;
    }

    @Override
    public final Object clone() {
        return d_3();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.z getDefaultInstanceForType() {
        // Returns the default instance the builder was created with.
        return a;
    }
}
