/*
 * Type made of an ordered array of types, compared and hashed by the array's contents.
 */
package app.support;

import java.lang.reflect.Type;
import java.util.Arrays;

public final class TypeList implements Type
{

    public final int typesHash;
    public final Type[] types;

    public TypeList(Type[] types) {
        this.types = types;
        // Computed only once, so the array must not change after construction, or hashCode will
        // drift from equals.
        this.typesHash = Arrays.hashCode(types);
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof TypeList) && (Arrays.equals(this.types, ((TypeList) other).types));
    }

    @Override
    public String getTypeName() {
        // Gives, for example, [A, B] for two types.
        return ArrayUtils.joinToString(this.types, ", ", "[", "]", null, 56);
    }

    @Override
    public int hashCode() {
        return this.typesHash;
    }

    @Override
    public String toString() {
        return this.getTypeName();
    }
}
