/*
 * Abstract RememberObserver base that adds no state or behavior of its own.
 */
package app.support;

import androidx.compose.runtime.RememberObserver;

public abstract class BaseRememberObserver
implements RememberObserver {
    public BaseRememberObserver() {
    }
}
