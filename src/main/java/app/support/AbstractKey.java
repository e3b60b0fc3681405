package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picture helpers of the partner-services web view: a picked or captured picture read at a size
 * the page can take, and a picture as base64 text.
 */
public final class AbstractKey {
    private AbstractKey() {
    }

    /**
     * Reads the picture at uri, sampled down by powers of two until its longer side is at most
     * maxSide pixels (for example 4000x3000 with maxSide 500 is read at 500x375).
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri, int maxSide) throws FileNotFoundException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, uri, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(context, uri, options);
        if (bitmap == null) {
            throw new FileNotFoundException("Not a picture: " + uri);
        }
        return bitmap;
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // Nothing was written; the picture is already read.
            }
        }
    }

    /** The picture as PNG, in base64 without line breaks. */
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
