/*
 * When the class first loads, its static block registers one shared ModelEncoder instance for both
 * EncoderRegistry and EncodedModel on a new EncoderConfigBuilder.
 */
package app.support;

import com.google.firebase.encoders.config.EncoderConfig;

public abstract class EncoderRegistry {
    public static final int version;

    static {
        // Always 0; it is set here and nowhere else.
        version = 0;
        EncoderConfig config = new EncoderConfigBuilder();
        Class<EncoderRegistry> registryClass = EncoderRegistry.class;
        ModelEncoder encoder = ModelEncoder.INSTANCE;
        config.registerEncoder(registryClass, encoder);
        config.registerEncoder(EncodedModel.class, encoder);
    }
}
