/*
 * Firebase ObjectEncoder that writes a PrivacyInfo object as two named fields, privacyContext and
 * productIdOrigin, read after casting it to PrivacyInfoValue.
 */
package app.support;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrivacyContextEncoder
        implements ObjectEncoder
{
    /**
     * Holds no state, so this one shared instance and the static field keys serve every call.
     */
    public static final PrivacyContextEncoder instance = new PrivacyContextEncoder();
    public static final EncoderField privacyContextKey = EncoderField.named("privacyContext");
    public static final EncoderField productIdOriginKey = EncoderField.named("productIdOrigin");

    public PrivacyContextEncoder() {}

    @Override
    public final void encode(Object object, Object obj) throws IOException
    {
        PrivacyInfo eventsrequestprotoencoder = (PrivacyInfo) (object);
        ObjectEncoderContext objectencoderctx = (ObjectEncoderContext) obj;
        // Throws ClassCastException if the PrivacyInfo passed in is not a PrivacyInfoValue.
        PrivacyInfoValue value = (PrivacyInfoValue) eventsrequestprotoencoder;
        PrivacyContext privacyContext = value.privacyContext;
        // Fields are written in this order: privacyContext, then productIdOrigin.
        objectencoderctx.add(privacyContextKey, privacyContext);
        objectencoderctx.add(productIdOriginKey, value.productIdOrigin);
    }
}
