/*
 * Wraps one EnumMap reference, assigned once in the constructor without copying.
 */
package app.support;

import java.util.EnumMap;

public final class EnumMapHolder {

    public final EnumMap map;

    public EnumMapHolder(EnumMap map) {
        this.map = map;
    }
}
