/*
 * Pairs a ReferenceQueue with a synchronized HashSet. Both are created per instance and never
 * reassigned.
 */
package app.support;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceHolder {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set activeReferences = Collections.synchronizedSet(new HashSet());

    public ReferenceHolder() {
    }
}
