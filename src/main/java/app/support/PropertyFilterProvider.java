/*
 * An abstract source of Jackson PropertyFilters, looked up by filter id and by the value being
 * filtered.
 */
package app.support;

import com.fasterxml.jackson.databind.ser.PropertyFilter;

public abstract class PropertyFilterProvider {
    public PropertyFilterProvider() {}

    public abstract PropertyFilter findPropertyFilter(Object filterId, Object valueToFilter);

    /**
     * The int argument is ignored.
     */
    public PropertyFilterProvider(int i) {}
}
