/*
 * Glide Resource that wraps one of four payloads, chosen by kind: 0 is an AnimatedImageDrawable, 1
 * a byte array, 2 a File, and any other value a Bitmap. Every method switches on kind, so data
 * must hold the matching type or the casts throw ClassCastException. The byte-array and File
 * constructors set the kind themselves and reject null. The two-argument constructor accepts
 * whatever pair it is given.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class ResourceHolder implements Resource {
    public final Object data;
    public final int kind;

    public ResourceHolder(byte[] bytes) {
        this.kind = 1;
        Intrinsics.checkNotNull(bytes, "Argument must not be null");
        this.data = bytes;
    }

    public ResourceHolder(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    public ResourceHolder(File file) {
        this.kind = 2;
        Intrinsics.checkNotNull(file, "Argument must not be null");
        this.data = file;
    }

    private final void notifyReady() {
    }

    private final void clearPending() {
    }

    private final void release() {
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                // For a file this returns the runtime class of the wrapped File object.
                return ((File) this.data).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (AnimatedImageDrawable) this.data;
            case 1:
                return (byte[]) this.data;
            case 2:
                return (File) this.data;
            default:
                return (Bitmap) this.data;
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) this.data;
                int i = drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight();
                // Counts the drawable as two ARGB_8888 buffers of its intrinsic size. If
                // getBytesPerPixel returns 4, a 100x50 drawable counts 100 * 50 * 4 * 2 = 40000
                // bytes.
                return ImageSizeUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888) * i * 2;
            case 1:
                return ((byte[]) this.data).length;
            case 2:
                // A file always counts as 1, whatever its length on disk.
                return 1;
            default:
                return ImageSizeUtils.getBitmapByteSize((Bitmap) this.data);
        }
    }

    @Override
    public final void recycle() {
        // Only the animated drawable is released here, by stopping it and dropping its callbacks;
        // other kinds do nothing.
        switch (this.kind) {
            case 0:
                AnimatedImageDrawable animatableDrawable = (AnimatedImageDrawable) this.data;
                animatableDrawable.stop();
                animatableDrawable.clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }
}
