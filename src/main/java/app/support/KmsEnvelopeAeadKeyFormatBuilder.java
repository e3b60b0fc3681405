/*
 * Protobuf-lite builder for a KMS envelope AEAD key format, created from that message's default
 * instance; it adds byte-array input, cloning and default-instance lookup on top of the shaded
 * builder base.
 */
package app.support;

import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class KmsEnvelopeAeadKeyFormatBuilder extends com.google.crypto.tink.shaded.protobuf.y implements KmsEnvelopeAeadKeyFormatOrBuilder
{
    public KmsEnvelopeAeadKeyFormatBuilder(final com.google.crypto.tink.shaded.protobuf.z defaultInstance) {
        super(defaultInstance);
    }
    
    @Override
    public final MessageLite.Builder c(final byte[] array) throws InvalidProtocolBufferException {
        // Passes the whole array (offset 0, length array.length) and returns this builder for
        // chaining; a null array throws NullPointerException when its length is read.
        this.h(0, array, array.length);
        return this;
    }
    
    @Override
    public final Object clone() {
        return this.d_3();
    }
    
    @Override
    public final com.google.crypto.tink.shaded.protobuf.z getDefaultInstanceForType() {
        return this.a;
    }
}
