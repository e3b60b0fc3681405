/*
 * Methods exposed to WebView JavaScript that open a file picker for the web view held in the
 * referenced WebViewState. Weak references to the activity and state keep the bridge from holding
 * them alive.
 */
package app.support;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class FileUploadBridge {
    public WeakReference stateRef;
    public WeakReference activityRef;
    public String acceptType;

    @JavascriptInterface
    public void uploadFile() {
        uploadFile("*/*");
    }

    @JavascriptInterface
    public void uploadFile(String str) {
        Objects.toString(this.activityRef.get());
        Objects.toString(this.stateRef.get());
        ClassHasher.note(this.acceptType);
        // If either referent has been collected, the call does nothing.
        if (this.activityRef.get() != null && this.stateRef.get() != null) {
            b84.showFilePicker((Activity) this.activityRef.get(), ((WebViewState) this.stateRef.get()).webClient.webView, null, null, str, new UploadResultCallback(this, 0));
        }
    }
}
