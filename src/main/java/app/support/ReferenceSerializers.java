/*
 * Routes Jackson's reference-type serializer lookup into the same findSerializer used for other
 * types.
 */
package app.support;

import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.Serializers;
import com.fasterxml.jackson.databind.type.ReferenceType;

/**
 * Base {@link com.fasterxml.jackson.databind.ser.Serializers} that resolves serializers
 * for {@link ReferenceType}s through {@code findSerializer}.
 */
public abstract class ReferenceSerializers
    implements Serializers
{
    public ReferenceSerializers() { }

    @Override
    public qf3 findReferenceSerializer(SerializationConfig config, ReferenceType type,
                                       ji0 beanDesc,
                                       ll6 contentTypeSerializer, qf3 contentValueSerializer)
    {
        // contentTypeSerializer and contentValueSerializer are ignored, so the result depends only
        // on config, type and beanDesc.
        return findSerializer(config, type, beanDesc);
    }

    /**
     * The int is never read, so this builds the same object as the no-argument constructor.
     */
    public ReferenceSerializers(int unused) { }
}
