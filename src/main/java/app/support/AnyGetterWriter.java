/*
 * Writes the map returned by a bean's any-getter member into JSON output. The constructor keeps
 * the given serializer and, when it is a MapSerializer, also keeps a typed reference to it. Each
 * write method reads the member's value from the bean and skips a null value. A non-Map value is
 * reported as a bad definition. Otherwise the map goes to the MapSerializer, with a filter or
 * without type info, or to the general serializer when no MapSerializer was given.
 */
package app.support;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.ser.PropertyFilter;
import com.fasterxml.jackson.databind.ser.std.MapSerializer;

import java.io.IOException;
import java.util.Map;

public final class AnyGetterWriter {

    public final AnnotatedMember member;
    public final BeanProperty.Std property;
    public ValueSerializer serializer;
    public MapSerializer mapSerializer;

    public AnyGetterWriter(BeanProperty.Std property, AnnotatedMember member, ValueSerializer serializer) {
        this.member = member;
        this.property = property;
        this.serializer = serializer;
        // mapSerializer stays null for any other serializer type, and both write methods test that
        // null to choose their path.
        if (serializer instanceof MapSerializer) {
            this.mapSerializer = (MapSerializer) serializer;
        }
    }

    public final void serializeAnyGetter(Object bean, JsonWriter gen, SerializerContext provider, PropertyFilter filter) throws IOException {
        AnnotatedMember member = this.member;
        Object value = member.getValue(bean);
        // A null any-getter result writes nothing at all, not even an empty object.
        if (value == null) {
            return;
        }
        if (!(value instanceof Map)) {
            provider.reportBadDefinition(this.property.getType(), ReflectUtil.concat("Value returned by 'any-getter' (", member.getName(), "()) not java.util.Map but ", value.getClass().getName()));
        }
        MapSerializer mapSerializer = this.mapSerializer;
        if (mapSerializer != null) {
            // Only this path applies the property filter; the general serializer below receives no
            // filter.
            mapSerializer.serializeFilteredAnyProperties(provider, gen, bean, (Map) value, filter, null);
            return;
        }
        this.serializer.serialize(value, gen, provider);
    }

    public final void serializeAnyGetterWithoutTypeInfo(Object bean, JsonWriter gen, SerializerContext provider) throws IOException {
        AnnotatedMember member = this.member;
        Object value = member.getValue(bean);
        if (value == null) {
            return;
        }
        if (!(value instanceof Map)) {
            provider.reportBadDefinition(this.property.getType(), ReflectUtil.concat("Value returned by 'any-getter' ", member.getName(), "() not java.util.Map but ", value.getClass().getName()));
        }
        MapSerializer mapSerializer = this.mapSerializer;
        if (mapSerializer != null) {
            // Unlike serializeAnyGetter, this path passes no filter, so every map entry is handed
            // to the MapSerializer.
            mapSerializer.serializeWithoutTypeInfo((Map) value, gen, provider);
            return;
        }
        this.serializer.serialize(value, gen, provider);
    }
}
