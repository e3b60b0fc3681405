/*
 * Builder for a Tink AesEaxParams protobuf message, built on the shaded protobuf builder base y
 * with the given default instance.
 */
package app.support;

import com.google.crypto.tink.proto.AesEaxParamsOrBuilder;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class ProtoBuilder extends com.google.crypto.tink.shaded.protobuf.y implements AesEaxParamsOrBuilder {
    public ProtoBuilder(com.google.crypto.tink.shaded.protobuf.z defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final MessageLite.Builder c(byte[] bytes) throws InvalidProtocolBufferException {
        // Passes the whole array, from offset 0 for its full length, to h, then returns this
        // builder for chaining.
        h(0, bytes, bytes.length);
        return this;
    }

    @Override
    public final Object clone() {
        return d_3();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.z getDefaultInstanceForType() {
        return a;
    }
}
