/*
 * Forwards the pause and resume events of an AndroidX lifecycle to one listener given at
 * construction. The observer is registered on a LifecycleOwner somewhere else, and it ignores
 * every other event.
 */
package com.zallador.talsec_security.security;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleObserver implements LifecycleEventObserver {

    public interface PauseResumeListener {
        void onPause();
        void onResume();
    }

    @NonNull
    public final PauseResumeListener listener;

    public LifecycleObserver(@NonNull PauseResumeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_PAUSE and ON_RESUME reach the listener; any other event goes through the switch
        // with no action.
        switch (event) {
            case ON_PAUSE:
                listener.onPause();
                break;
            case ON_RESUME:
                listener.onResume();
                break;
        }
    }
}
