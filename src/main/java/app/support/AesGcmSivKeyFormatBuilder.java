/*
 * Protobuf builder for Tink's AES-GCM-SIV key format message, built on the shaded protobuf
 * runtime's builder base class; it hands default-instance lookup, byte-array input and cloning to
 * that base class.
 */
package app.support;

import com.google.crypto.tink.proto.AesGcmSivKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class AesGcmSivKeyFormatBuilder extends com.google.crypto.tink.shaded.protobuf.y
        implements AesGcmSivKeyFormatOrBuilder {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.z getDefaultInstanceForType() {
        return a;
    }

    @Override
    public final MessageLite.Builder c(byte[] byArray) throws InvalidProtocolBufferException {
        // Passes the whole array, from offset 0 for byteArray.length bytes, to the base class,
        // then returns this builder for chaining.
        h(0, byArray, byArray.length);
        return this;
    }

    public AesGcmSivKeyFormatBuilder(com.google.crypto.tink.shaded.protobuf.z defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return super.d_3();
    }
}
