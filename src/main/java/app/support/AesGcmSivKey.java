/*
 * Holds a protobuf-lite message with two fields, version (field 1) and keyValue (field 3), built
 * on the shaded protobuf runtime. A single default instance is created and registered when the
 * class loads. newBuilder, parsing and the runtime's own calls all start from that instance. The
 * runtime reaches the message through h, which answers each MethodToInvoke request, and fields are
 * changed only through the two static helpers.
 */
package app.support;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.proto.AesGcmSivKeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

public final class AesGcmSivKey extends GeneratedMessageLite implements AesGcmSivKeyOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Created lazily by the GET_PARSER branch of h and then shared; volatile so the unlocked first
     * read sees a fully built parser.
     */
    private static volatile Parser<AesGcmSivKey> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final AesGcmSivKey DEFAULT_INSTANCE = new AesGcmSivKey();
    private int version_;
    /**
     * Starts as the empty ByteString and setKeyValue refuses null, so getKeyValue never returns
     * null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.t(AesGcmSivKey.class, DEFAULT_INSTANCE);
    }

    public static AesGcmSivKeyBuilder newBuilder() {
        return (AesGcmSivKeyBuilder) DEFAULT_INSTANCE.g();
    }

    public static AesGcmSivKey parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AesGcmSivKey) GeneratedMessageLite.r(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static void clearVersion(AesGcmSivKey key) {
        key.version_ = 0;
    }

    public static void setKeyValue(AesGcmSivKey key, ByteString byteString) {
        // getClass throws NullPointerException on a null argument before the field is touched.
        byteString.getClass();
        key.keyValue_ = byteString;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object h(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AesGcmSivKey();
            case NEW_BUILDER:
                return new AesGcmSivKeyBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation: the unlocked read serves the common case, and the
                // recheck under the class lock keeps two threads from each publishing their own
                // parser.
                Parser<AesGcmSivKey> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser createdParser;
                synchronized (AesGcmSivKey.class) {
                    createdParser = PARSER;
                    if (createdParser == null) {
                        createdParser = new MessageParser2();
                        PARSER = createdParser;
                    }
                }
                return createdParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized in every case; neither field is checked.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }
}
