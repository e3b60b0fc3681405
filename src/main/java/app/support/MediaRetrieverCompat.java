/*
 * Forwards a MediaDataSource to MediaMetadataRetriever.setDataSource. @DoNotInline keeps the call
 * in its own method when shrinking tools run.
 */
package app.support;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

import androidx.annotation.DoNotInline;

public abstract class MediaRetrieverCompat {
    @DoNotInline
    public static void setDataSourceCompat(MediaMetadataRetriever retriever, MediaDataSource mediaDataSource) {
        retriever.setDataSource(mediaDataSource);
    }
}
