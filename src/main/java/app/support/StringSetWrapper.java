/*
 * Passes the names array, set and list unchanged to StringSetBase.
 */
package app.support;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetWrapper extends StringSetBase
{
    public StringSetWrapper(String[] names, Set set, ArrayList list)
    {
        super(names, set, list);
    }
}
