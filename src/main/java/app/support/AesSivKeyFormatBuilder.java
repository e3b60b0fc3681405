/*
 * Builder for the AES-SIV key format protobuf message, built on the shaded protobuf base class y;
 * it returns itself from mergeFrom so calls can be chained.
 */
package app.support;

import com.google.crypto.tink.proto.AesSivKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class AesSivKeyFormatBuilder extends com.google.crypto.tink.shaded.protobuf.y implements AesSivKeyFormatOrBuilder {
    @Override
    public Object clone() {
        return this.d_3();
    }

    @Override
    public com.google.crypto.tink.shaded.protobuf.z getDefaultInstanceForType() {
        return this.a;
    }

    @Override
    public MessageLite.Builder mergeFrom(byte[] b) throws InvalidProtocolBufferException {
        // The whole array goes to h, as offset 0 and length b.length; a null array throws
        // NullPointerException here.
        this.h(0, b, b.length);
        return this;
    }

    public AesSivKeyFormatBuilder(com.google.crypto.tink.shaded.protobuf.z defaultInstance) {
        super(defaultInstance);
    }
}
