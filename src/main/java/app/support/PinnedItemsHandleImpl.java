/*
 * Stateless implementation of PinnableParent.PinnedItemsHandle, with no fields and one overridden
 * method.
 */
package app.support;

import androidx.compose.foundation.lazy.layout.PinnableParent;

public final class PinnedItemsHandleImpl implements PinnableParent.PinnedItemsHandle {
    // Intentionally does nothing.
    @Override
    public final void a() {
    }
}
