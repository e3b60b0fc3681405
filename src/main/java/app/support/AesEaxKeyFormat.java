/*
 * Protobuf-lite message for an AES-EAX key format, holding a params sub-message (field number 1)
 * and an integer key size (field number 2). DEFAULT_INSTANCE is built when the class loads and is
 * the prototype that builders and parsing start from. The override h answers the shaded runtime's
 * requests, one MethodToInvoke case at a time. The static setters write fields directly with no
 * validation, and getParams hides an unset params_ behind the params type's default instance.
 */
package app.support;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.proto.AesEaxKeyFormatOrBuilder;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class AesEaxKeyFormat extends com.google.crypto.tink.shaded.protobuf.z implements AesEaxKeyFormatOrBuilder
{
    private static final AesEaxKeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 1;
    /**
     * volatile so that a parser published by one thread inside the GET_PARSER lock is seen fully
     * built by other threads.
     */
    private static volatile Parser<AesEaxKeyFormat> PARSER;
    private int keySize_;
    private ShadowTarget params_;
    
    static {
        // DEFAULT_INSTANCE is assigned inside the argument list, so it is non-null before
        // newBuilder, parseFrom or h read it.
        com.google.crypto.tink.shaded.protobuf.z.t(AesEaxKeyFormat.class, DEFAULT_INSTANCE = new AesEaxKeyFormat());
    }
    
    public static AesEaxKeyFormatBuilder newBuilder() {
        return (AesEaxKeyFormatBuilder)AesEaxKeyFormat.DEFAULT_INSTANCE.g();
    }
    
    /**
     * Parses with DEFAULT_INSTANCE as the prototype; malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public static AesEaxKeyFormat parseFrom(final ByteString byteString, final ExtensionLookup extensionLookup) throws InvalidProtocolBufferException {
        return (AesEaxKeyFormat)com.google.crypto.tink.shaded.protobuf.z.r(AesEaxKeyFormat.DEFAULT_INSTANCE, byteString, extensionLookup);
    }
    
    public static void setParams(final AesEaxKeyFormat aesEaxKeyFormat, final ShadowTarget params_) {
        // getClass() is called only so that a null target message throws NullPointerException; a
        // null params_ is still stored and later reads as the default instance.
        aesEaxKeyFormat.getClass();
        aesEaxKeyFormat.params_ = params_;
    }
    
    public static void setKeySize(final AesEaxKeyFormat aesEaxKeyFormat, final int keySize_) {
        aesEaxKeyFormat.keySize_ = keySize_;
    }
    
    /**
     * Never returns null: an unset params_ yields ShadowTarget.getDefaultInstance(), so this
     * getter cannot tell unset from default.
     */
    public final ShadowTarget getParams() {
        final ShadowTarget params_ = this.params_;
        ShadowTarget params;
        if (params_ == null) {
            params = ShadowTarget.getDefaultInstance();
        }
        else {
            params = params_;
        }
        return params;
    }
    
    public final int getKeySize() {
        return this.keySize_;
    }
    
    @Override
    public final Object h(final GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke) {
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new AesEaxKeyFormat();
            }
            case NEW_BUILDER: {
                return new AesEaxKeyFormatBuilder(AesEaxKeyFormat.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] array = { "params_", "keySize_" };
                final AesEaxKeyFormat defaultInstance = AesEaxKeyFormat.DEFAULT_INSTANCE;
                return new com.google.crypto.tink.shaded.protobuf.q0(defaultInstance, "", array);
            }
            case GET_DEFAULT_INSTANCE: {
                return AesEaxKeyFormat.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                final Parser<AesEaxKeyFormat> parser = AesEaxKeyFormat.PARSER;
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read under the class lock makes two racing threads create only one
                // MessageParser2.
                if (parser == null) {
                    Parser parser1;
                    synchronized (AesEaxKeyFormat.class) {
                        parser1 = AesEaxKeyFormat.PARSER;
                        if (parser1 == null) {
                            parser1 = new MessageParser2();
                            AesEaxKeyFormat.PARSER = parser1;
                        }
                    }
                    return parser1;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // The constant 1 reports every instance as initialized; the SET case has nothing
                // to store and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                // Any other MethodToInvoke value is rejected with UnsupportedOperationException.
                throw new UnsupportedOperationException();
            }
        }
    }
}
