/*
 * Builds serialization objects for XChaCha20Poly1305 keys and maps Tink output prefix types to
 * variant values. The static block runs once, at class load, and builds four objects: two tied to
 * key classes and two to one shared key template.
 */
package app.support;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

public abstract class TinkRegistry {
    public static final KeyTypeSerializer keyManager;
    public static final KeyTypeParser keyTemplate;
    public static final KeySerializer publicKeyManager;
    public static final KeyParser publicKeyTemplate;

    static {
        // Looked up first because both parsers below are built from this one template.
        ByteArrayValue template = KeyTemplates.get("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        Class<XChaCha20Poly1305Key> keyClass = XChaCha20Poly1305Key.class;
        MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(3);
        KeyTypeSerializer keyTypeSerializer = new KeyTypeSerializer(keyClass, multiFunctionAdapter);
        keyManager = keyTypeSerializer;
        MultiFunctionAdapter multiFunctionAdapter2 = new MultiFunctionAdapter(4);
        KeyTypeParser keyTypeParser = new KeyTypeParser(template, multiFunctionAdapter2);
        keyTemplate = keyTypeParser;
        Class<XChaCha20Poly1305KeyFactory> keyClass2 = XChaCha20Poly1305KeyFactory.class;
        MultiFunctionAdapter multiFunctionAdapter3 = new MultiFunctionAdapter(5);
        KeySerializer keySerializer = new KeySerializer(keyClass2, multiFunctionAdapter3);
        publicKeyManager = keySerializer;
        DispatchAdapter dispatchAdapter = new DispatchAdapter(11);
        KeyParser keyParser = new KeyParser(template, dispatchAdapter);
        publicKeyTemplate = keyParser;
    }

    public static TaggedWrapper outputPrefixVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        // CRUNCHY and LEGACY share one variant, and RAW maps to the no-prefix variant. Any other
        // value throws with its proto number, so a caller gets a GeneralSecurityException rather
        // than a null.
        switch (outputPrefixType) {
            case TINK:
                return TaggedWrapper.TINK_VARIANT;
            case CRUNCHY:
            case LEGACY:
                return TaggedWrapper.CRUNCHY_VARIANT;
            case RAW:
                return TaggedWrapper.NO_PREFIX_VARIANT;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
    }
}
