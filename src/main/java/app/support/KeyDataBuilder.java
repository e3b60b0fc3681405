/*
 * Builds Tink key data messages on a shaded protobuf base: it parses a whole byte array into
 * itself and clones through the base class.
 */
package app.support;

import com.google.crypto.tink.proto.KeyDataOrBuilder;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class KeyDataBuilder extends com.google.crypto.tink.shaded.protobuf.y implements KeyDataOrBuilder {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.z getDefaultInstanceForType() {
        return a;
    }

    public KeyDataBuilder(com.google.crypto.tink.shaded.protobuf.z defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final MessageLite.Builder c(byte[] bytes) throws InvalidProtocolBufferException {
        // Passes the whole array to h, starting at 0 and running its full length, then returns
        // this builder so calls can be chained.
        h(0, bytes, bytes.length);
        return this;
    }

    @Override
    public final Object clone() {
        return d_3();
    }
}
