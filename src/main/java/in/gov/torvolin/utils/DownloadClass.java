package in.gov.torvolin.utils;

import in.gov.torvolin.views.upload.interfaces.TorvoLinCallback;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps the target file, URL, callback and scope so that the download block can read them from
 * this instance.
 */
public final class DownloadClass {
    public final File file;
    public final String url;
    public final TorvoLinCallback callback;
    public final CoroutineScope scope;

    public DownloadClass(File file, String url, TorvoLinCallback callback, CoroutineScope scope) {
        this.file = file;
        this.url = url;
        this.callback = callback;
        this.scope = scope;
    }

    /** Fetches url into file in the scope; the callback hears how it ended (FileDownloads). */
    public final void download() {
        FileDownloads.download(scope, url, file, callback);
    }
}
