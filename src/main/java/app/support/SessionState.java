/*
 * Mutable holder of a ready flag, a KeyedStore and a raw HashMap.
 */
package app.support;

import java.util.HashMap;

public final class SessionState {
    public boolean ready = false;
    public final KeyedStore store = new KeyedStore(0);
    public final HashMap entries = new HashMap();
}
