/*
 * Protocol-buffer lite message holding an AES-CMAC key format: an int key size as field 1 and a
 * Params message as field 2. A single default instance is made and registered with
 * GeneratedMessageLite when the class loads, and both newBuilder and parseFrom start from it. The
 * runtime drives the message through h. h answers each request kind with a fresh instance, a
 * builder, the field schema, the default instance or a shared parser made on first use.
 */
package app.support;

import com.google.crypto.tink.proto.AesCmacKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

public final class AesCmacKeyFormatMessage extends GeneratedMessageLite implements AesCmacKeyFormatOrBuilder {
    private static final AesCmacKeyFormatMessage DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<AesCmacKeyFormatMessage> PARSER;
    private int keySize_;
    private Params params_;

    static {
        AesCmacKeyFormatMessage aesCmacKeyFormatMessage = new AesCmacKeyFormatMessage();
        DEFAULT_INSTANCE = aesCmacKeyFormatMessage;
        GeneratedMessageLite.registerDefaultInstance(AesCmacKeyFormatMessage.class, aesCmacKeyFormatMessage);
    }

    public static AesCmacKeyFormatBuilder newBuilder() {
        return (AesCmacKeyFormatBuilder) DEFAULT_INSTANCE.g();
    }

    public static AesCmacKeyFormatMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (AesCmacKeyFormatMessage) GeneratedMessageLite.r(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    /**
     * Always writes 32, whatever the current key size.
     */
    public static void setDefaultKeySize(AesCmacKeyFormatMessage aesCmacKeyFormatMessage) {
        aesCmacKeyFormatMessage.keySize_ = 32;
    }

    public static void setParams(AesCmacKeyFormatMessage aesCmacKeyFormatMessage, Params params) {
        // getClass() serves as a null check on the message, throwing NullPointerException before
        // the write. params itself is not checked and may be null.
        aesCmacKeyFormatMessage.getClass();
        aesCmacKeyFormatMessage.params_ = params;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final Params getParams() {
        Params params = this.params_;
        // An unset or null params_ reads as the Params default instance, so callers never get
        // null.
        return params == null ? Params.getDefaultInstance() : params;
    }

    @Override
    public final Object h(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AesCmacKeyFormatMessage();
            case NEW_BUILDER:
                return new AesCmacKeyFormatBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // These field names are resolved against this class, so renaming keySize_ or
                // params_ needs the same change in this array.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AesCmacKeyFormatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AesCmacKeyFormatMessage.class) {
                        // Read again under the lock so that two threads racing past the first null
                        // check create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports every instance as initialized, which leaves the set request below
                // nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
