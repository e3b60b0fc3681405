/*
 * Glide decoder whose kind picks the input type: 0 wraps a File, 1 wraps a Bitmap, and any other
 * value wraps a Drawable. Because handles accepts every input, the cast in decode is the only type
 * check.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class MultiTypeResourceDecoder implements ResourceDecoder {
    public final int kind;

    public MultiTypeResourceDecoder(int i) {
        this.kind = i;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, WriteCallback writeCallback) {
        // The input must match kind. For example, a Bitmap given to a kind-0 decoder throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return new WrappedResource((File) obj);
            case 1:
                return new WrappedResource((Bitmap) obj, 3);
            default:
                Drawable drawable = (Drawable) obj;
                // Only this branch checks for null and returns null; a null File or Bitmap goes
                // into WrappedResource as it is.
                return drawable != null ? new DecodedGifResource(drawable, 1) : null;
        }
    }

    @Override
    public final boolean handles(Object obj, WriteCallback writeCallback) {
        // Every branch returns true, whatever the input or kind.
        switch (kind) {
            case 0:
            case 1:
            default:
                return true;
        }
    }
}
