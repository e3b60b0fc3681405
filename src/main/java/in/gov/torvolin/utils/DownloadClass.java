package in.gov.torvolin.utils;

import app.support.ow3;

import in.gov.torvolin.network.NetworkCallHelper;
import in.gov.torvolin.views.upload.interfaces.TorvoLinCallback;

import java.io.File;

import support.AndroidFilePickerListener;
import support.Factory3;

/**
 * Keeps the target file, URL, callback and scope so that the download block can read them from
 * this instance.
 */
public final class DownloadClass {
    public final File file;
    public final String url;
    public final TorvoLinCallback callback;
    public final ow3 scope;

    public DownloadClass(File file, String url, TorvoLinCallback callback, ow3 scope) {
        this.file = file;
        this.url = url;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * The helper receives the scope, the download block and two listeners. The listeners differ
     * only in their int argument, 0 and 1.
     */
    public final void downloadFile() {
        NetworkCallHelper.safeApiCall(
                scope,
                new Factory3(3),
                new DownloadClass$DownloadFile$2(this, null),
                new AndroidFilePickerListener(this, 0),
                new AndroidFilePickerListener(this, 1)
        );
    }
}
