/*
 * Provides a protobuf-lite builder for the KMS envelope AEAD key message, adding byte-array input,
 * cloning and default-instance lookup on top of the inherited builder.
 */
package app.support;

import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class KmsEnvelopeAeadKeyBuilder extends GeneratedMessageLite.Builder implements KmsEnvelopeAeadKeyOrBuilder {
    @Override
    public final MessageLite.Builder c(byte[] bArr) throws InvalidProtocolBufferException {
        // Passes the whole array, from offset 0 for its full length, to the inherited h, then
        // returns this builder so calls can be chained.
        h(0, bArr, bArr.length);
        return this;
    }

    @Override
    public final Object clone() {
        return d_3();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return a;
    }

    public KmsEnvelopeAeadKeyBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
