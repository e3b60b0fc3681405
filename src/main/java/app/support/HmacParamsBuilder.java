/*
 * Implements HmacParamsOrBuilder as a builder on Tink's shaded protobuf lite runtime. Parsing,
 * cloning and the default instance all go through GeneratedMessageLite.Builder.
 */
package app.support;

import com.google.crypto.tink.proto.HmacParamsOrBuilder;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

public final class HmacParamsBuilder extends GeneratedMessageLite.Builder implements HmacParamsOrBuilder {
    @Override
    public final MessageLite.Builder mergeFrom(byte[] data) throws InvalidProtocolBufferException {
        // Merges the whole array, from offset 0 for data.length bytes; a 10-byte array covers
        // bytes 0 through 9.
        mergeFromRange(0, data, data.length);
        return this;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public HmacParamsBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
