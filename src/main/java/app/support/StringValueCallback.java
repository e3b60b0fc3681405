package app.support;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {

    // The received value is not used.
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        // The cast throws ClassCastException if a non-String value arrives.
        String text = (String) value;
    }
}
