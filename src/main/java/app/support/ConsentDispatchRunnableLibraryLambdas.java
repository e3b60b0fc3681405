// ConsentDispatchRunnableLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// The library roles of ConsentDispatchRunnable, moved here line for line from ConsentDispatchRunnable.run():
// kind 0 (CameraX's capture-callback event, an R8 CaptureCallback), kind 1 (CameraX's synchronized capture
// sessions, R8 method f) and the side-sheet kind (material SideSheetBehavior's private view reference p and
// settle method z). No public API does them, and only library copies create these kinds (CaptureCallbackDispatcher);
// the app creates kind 2 (revoke a consent) and kind 3.
package app.support;

import android.view.View;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;
import java.util.LinkedHashSet;

final class ConsentDispatchRunnableLibraryLambdas {
    // From ConsentDispatchRunnable.run():
    void run(int kind, Object target, int arg) {
        if (kind == 0) {
            ((CaptureCallback) target).onEvent(arg);
        } else if (kind == 1) {
            Iterator iterator = ((LinkedHashSet) target).iterator();

            while (iterator.hasNext()) {
                ((SynchronizedCaptureSession) iterator.next()).f(arg);
            }
        } else {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                View view = (View) behavior.p.get();
                if (view != null) {
                    behavior.z(view, arg, false);
                }
        }
    }
}
