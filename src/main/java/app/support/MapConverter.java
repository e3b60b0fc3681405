/*
 * Abstract contract: expose contents as a Map and convert a LookupKey to an object.
 */
package app.support;

import java.util.Map;

public abstract class MapConverter {
    public abstract Map asMap();

    public abstract Object convert(LookupKey source);
}
