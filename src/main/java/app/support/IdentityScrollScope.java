/*
 * A ScrollScope whose scrollBy reports the whole requested delta as consumed, without moving
 * anything.
 */
package app.support;

import androidx.compose.foundation.gestures.ScrollScope;

public final class IdentityScrollScope implements ScrollScope {
    @Override // androidx.compose.foundation.gestures.ScrollScope
    public final float scrollBy(float f) {
        return f;
    }
}
