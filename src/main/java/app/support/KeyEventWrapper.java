/*
 * A value wrapper around an Android KeyEvent whose equality, hash and text form all come from the
 * wrapped event.
 */
package app.support;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;


public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyEventWrapper)) {
            return false;
        }
        // Intrinsics.areEqual handles null before falling back to KeyEvent's own equals. By
        // contrast, hashCode below calls the event directly and throws when the event is null.
        return Intrinsics.areEqual(this.nativeKeyEvent, ((KeyEventWrapper) obj).nativeKeyEvent);
    }

    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
