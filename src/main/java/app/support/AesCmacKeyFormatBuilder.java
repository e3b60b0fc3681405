/*
 * Builder for Tink's AES-CMAC key format message. c hands its whole byte array to h and returns
 * this builder for chaining, clone delegates to d_3, and the default instance is the inherited
 * field a.
 */
package app.support;

import com.google.crypto.tink.proto.AesCmacKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class AesCmacKeyFormatBuilder extends com.google.crypto.tink.shaded.protobuf.y implements AesCmacKeyFormatOrBuilder {
    public /* synthetic */ AesCmacKeyFormatBuilder(com.google.crypto.tink.shaded.protobuf.z zVar) {
        super(zVar);
    }

    public MessageLite.Builder c(byte[] bArr) throws InvalidProtocolBufferException {
        // The full range, offset 0 for bArr.length bytes, is passed on; a null array throws
        // NullPointerException on reading bArr.length, before h runs.
        h(0, bArr, bArr.length);
        return this;
    }

    public Object clone() {
        return d_3();
    }

    public com.google.crypto.tink.shaded.protobuf.z getDefaultInstanceForType() {
        return a;
    }
}
