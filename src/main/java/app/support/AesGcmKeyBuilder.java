/*
 * Builder for the AES-GCM key protobuf message, built on the shaded protobuf base class y; it
 * returns itself from mergeFrom so calls can be chained.
 */
package app.support;

import com.google.crypto.tink.proto.AesGcmKeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class AesGcmKeyBuilder extends com.google.crypto.tink.shaded.protobuf.y implements AesGcmKeyOrBuilder {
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

    public AesGcmKeyBuilder(com.google.crypto.tink.shaded.protobuf.z defaultInstance) {
        super(defaultInstance);
    }
}
