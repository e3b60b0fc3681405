/*
 * Phantom reference to a ReferenceHolder that carries a resource set and a CleanupAction, so code
 * polling the queue can still reach them after the holder itself is gone.
 */
package app.support;

import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.Cleaner.Cleanable;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupRef extends PhantomReference implements Cleaner.Cleanable {
    public final Set resources;
    public final CleanupAction action;

    public CleanupRef(ReferenceHolder referenceHolder, ReferenceQueue referenceQueue, Set set, CleanupAction cleanupAction) {
        super(referenceHolder, referenceQueue);
        this.resources = set;
        this.action = cleanupAction;
    }
}
