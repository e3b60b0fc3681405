/*
 * Jackson-serializable holder for a string that goes into JSON output verbatim, with no quoting or
 * escaping. Equality and hashing follow the held string, and a null value is allowed.
 */
package app.support;

import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.databind.JsonSerializable;

public final class RawValue implements JsonSerializable {
    /**
     * Mutable and possibly null; changing it after the instance is placed in a hash-based
     * collection breaks lookups there.
     */
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof RawValue) {
                RawValue rawValue = (RawValue) obj;
                String str = this.value;
                String str2 = rawValue.value;
                if (str != str2 && (str == null || !str.equals(str2))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, in step with equals, which treats two null values as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override // com.fasterxml.jackson.databind.JsonSerializable
    public final void serialize(JsonWriter jsonWriter, SerializerContext serializerProvider) {
        String str = this.value;
        if ((Object) str instanceof JsonSerializable) {
            ((JsonSerializable) (Object) str).serialize(jsonWriter, serializerProvider);
        } else if ((Object) str instanceof SerializableString) {
            jsonWriter.writeRaw((SerializableString) (Object) str);
        } else {
            // String.valueOf turns null into the text null, so a null value writes the bare token
            // null.
            jsonWriter.writeRaw(String.valueOf(str));
        }
    }

    @Override // com.fasterxml.jackson.databind.JsonSerializable
    public final void serializeWithType(JsonWriter jsonWriter, SerializerContext serializerProvider, TypeSerializer typeSerializer) {
        String str = this.value;
        if ((Object) str instanceof JsonSerializable) {
            ((JsonSerializable) (Object) str).serializeWithType(jsonWriter, serializerProvider, typeSerializer);
        } else if ((Object) str instanceof SerializableString) {
            serialize(jsonWriter, serializerProvider);
        } else {
            serialize(jsonWriter, serializerProvider);
        }
    }

    /**
     * The label reads [RawValue of type X], where X is what typeName returns for the held value.
     */
    public final String toString() {
        return PathUtils.concat("[RawValue of type ", ArrayTypeCheck.typeName(this.value), "]");
    }
}
