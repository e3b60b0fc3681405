/*
 * Passes the bounded flag, radius and mutable state unchanged to the ripple superclass
 * constructor.
 */
package app.support;

import androidx.compose.runtime.MutableState;

public final class BoundedRipple extends androidx.compose.material.ripple.d {
    public BoundedRipple(boolean bounded, float radius, MutableState mutableState) {
        super(bounded, radius, mutableState);
    }
}
