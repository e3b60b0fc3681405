/*
 * Feeds one bitmap, read from a content Uri, to the Android print framework. onLayout records the
 * newest print attributes. It then either reports a one-page document at once, when the bitmap is
 * already present, or starts a LayoutTask with both attribute sets and the callback. onWrite
 * passes the stored attributes and bitmap to a WriteTask. onFinish clears the owner's shared
 * buffer under its lock, cancels any pending render task and recycles the bitmap, so the adapter
 * cannot print again after finishing.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

public final class BitmapPrintAdapter extends PrintDocumentAdapter {
    public final Uri uri;
    public Bitmap bitmap = null;
    public final String jobName = "Print Preview";
    /**
     * Passed only to WriteTask; layout always reports a single page.
     */
    public final int pageCount;
    public PrintAttributes printAttributes;
    public AsyncTask renderTask;
    public final PaintWrapper owner;

    public BitmapPrintAdapter(PaintWrapper owner, Uri contentUri, int pageCount) {
        this.owner = owner;
        this.uri = contentUri;
        this.pageCount = pageCount;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // buffer belongs to the owner and is shared, so it is cleared while holding owner.lock.
        synchronized (this.owner.lock) {
            if ((BitmapFactory.Options) this.owner.buffer != null) {
                this.owner.buffer = null;
            }
        }
        AsyncTask task = this.renderTask;
        if (task != null) {
            task.cancel(true);
        }
        if (this.bitmap != null) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }

    @Override
    public void onLayout(PrintAttributes printAttributesOld, PrintAttributes printAttributesNew, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle metadata) {
        synchronized (this) {
            this.printAttributes = printAttributesNew;
        }
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
        } else if (this.bitmap != null) {
            // With the bitmap loaded, layout finishes synchronously. Content type 1 marks a photo,
            // and the changed flag is true whenever the new attributes differ from the old.
            layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder(this.jobName).setContentType(1).setPageCount(1).build(), !printAttributesNew.equals(printAttributesOld));
        } else {
            this.renderTask = new LayoutTask(this, cancellationSignal, printAttributesNew, printAttributesOld, layoutResultCallback).execute(new Uri[0]);
        }
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destinationFd, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
        PrintAttributes printAttributes = this.printAttributes;
        Bitmap bitmap = this.bitmap;
        // The same printAttributes value is passed in two argument positions.
        new WriteTask(this.owner, cancellationSignal, printAttributes, bitmap, printAttributes, this.pageCount, destinationFd, writeResultCallback).execute(new Void[0]);
    }
}
