/*
 * Compose WindowInfo whose focus flag is read from a snapshot MutableState holding a Boolean that
 * starts false, so composition that reads isWindowFocused follows later writes to it; a static
 * state holding ModifierFlags(0) is kept alongside.
 */
package app.support;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.WindowInfo;

public final class WindowFocusState implements WindowInfo {
    public static final MutableState defaultWindowInfo = androidx.compose.runtime.p.d(new ModifierFlags(0));
    public final MutableState focused$delegate = androidx.compose.runtime.p.d(Boolean.FALSE);

    @Override
    public final boolean isWindowFocused() {
        return ((Boolean) ((MutableStateImpl) this.focused$delegate).getValue()).booleanValue();
    }
}
