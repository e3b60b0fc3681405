/*
 * Immutable bundle of the settings needed to write Jackson object ids: the id type, the property
 * name, the generator, an optional serializer and whether references are always written as ids.
 */
package app.support;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyName;

public final class ObjectIdInfo {
    public final JavaType type;
    public final SerializableString name;
    public final ObjectIdGenerator generator;
    public final ValueSerializer resolver;
    public final boolean alwaysAsId;

    /**
     * Builds an instance with no serializer; a null property name or null simple name leaves name
     * null, otherwise the name is wrapped in a SerializedString.
     */
    public static ObjectIdInfo create(JavaType idJavaType, PropertyName propertyName, ObjectIdGenerator gen, boolean alt) {
        String simpleName = (propertyName == null) ? null : propertyName.getSimpleName();
        return new ObjectIdInfo(idJavaType,
                (simpleName == null) ? null
                : new SerializedString(simpleName),
                gen, null, alt);
    }

    public ObjectIdInfo(JavaType idJavaType, SerializableString name, ObjectIdGenerator gen,
            ValueSerializer r, boolean alt) {
        this.type = idJavaType;
        this.name = name;
        this.generator = gen;
        this.resolver = r;
        this.alwaysAsId = alt;
    }
}
