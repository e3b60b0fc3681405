/*
 * Firebase object encoder, used through one shared stateless instance, that writes a custom
 * attribute as two named fields: the key first, then the value.
 */
package app.support;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {

    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.of("value");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Three casts run before anything is written: value to CustomAttribute and then
        // CustomAttributeImpl, and the context to ObjectEncoderContext. A mismatched argument
        // throws ClassCastException with no partial output.
        CustomAttribute attribute = (CustomAttribute) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        CustomAttributeImpl attributeImpl = (CustomAttributeImpl) attribute;
        String key = attributeImpl.key;
        context.add(KEY_DESCRIPTOR, key);
        context.add(VALUE_DESCRIPTOR, attributeImpl.value);
    }
}
