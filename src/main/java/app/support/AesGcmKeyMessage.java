/*
 * Holds an AES-GCM key as a protobuf-lite message on Tink's shaded protobuf runtime, with an
 * integer version as field 1 and raw key bytes as field 3. A single default instance is created
 * and registered when the class loads. The builder, the parser and the reflective schema all start
 * from that instance. The runtime drives the message through h, which answers each MethodToInvoke
 * request, while the static setters write fields directly on a given instance.
 */
package app.support;

import com.google.crypto.tink.proto.AesGcmKeyOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

public final class AesGcmKeyMessage extends GeneratedMessageLite implements AesGcmKeyOrBuilder {
    /**
     * Shared empty prototype that newBuilder, parseFrom and h all start from; the static block
     * sets it before any of them can run.
     */
    private static final AesGcmKeyMessage DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Created lazily in h under the class lock; volatile so a thread that reads a non-null value
     * also sees a fully built parser.
     */
    private static volatile Parser<AesGcmKeyMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_;
    private int version_;

    static {
        AesGcmKeyMessage defaultInstance = new AesGcmKeyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AesGcmKeyMessage.class, defaultInstance);
    }

    public AesGcmKeyMessage() {
        // keyValue_ starts as the empty ByteString rather than null, so getKeyValue on a fresh
        // message returns a usable value.
        ByteString byteString = ByteString.EMPTY;
        this.keyValue_ = byteString;
    }

    public static AesGcmKeyBuilder newBuilder() {
        return (AesGcmKeyBuilder) DEFAULT_INSTANCE.g();
    }

    public static AesGcmKeyMessage parseFrom(ByteString byteString, ProtoExtensions extensionRegistry) throws InvalidProtocolBufferException {
        return (AesGcmKeyMessage) GeneratedMessageLite.r(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void clearVersion(AesGcmKeyMessage aesGcmKeyMessage) {
        aesGcmKeyMessage.version_ = 0;
    }

    public static void setKeyValue(AesGcmKeyMessage aesGcmKeyMessage, ByteString byteString) {
        // Forces a NullPointerException on null input before the field is overwritten.
        byteString.getClass();
        aesGcmKeyMessage.keyValue_ = byteString;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object h(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke) {
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AesGcmKeyMessage();
            case NEW_BUILDER:
                return new AesGcmKeyBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"version_", "keyValue_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AesGcmKeyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AesGcmKeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new AesGcmKeyParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as always initialized, since neither field is
                // required; the matching set request does nothing.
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
