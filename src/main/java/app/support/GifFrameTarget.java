/*
 * Glide target that receives one decoded frame as a Bitmap and hands it to a Handler at a fixed
 * time. When the load finishes, it keeps the bitmap and posts a message at deliveryTime. That
 * message has what set to 1 and this target as its object, so the handler can read the frame from
 * resource. Clearing the load drops the bitmap reference.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public final class GifFrameTarget implements Target {
    public final Handler handler;
    public final int what;
    public final long deliveryTime;
    public Bitmap resource;
    public Request request;
    /**
     * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which asks for the frame at its original
     * dimensions; getSize reports it for both sides.
     */
    public final int width = Integer.MIN_VALUE;
    public final int height = Integer.MIN_VALUE;

    public GifFrameTarget(Handler handler, int what, long deliveryTime) {
        if (!ImageSizeUtils.isValidDimensions(width, height)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: " + Integer.MIN_VALUE + " and height: "
                            + Integer.MIN_VALUE);
        }
        this.handler = handler;
        this.what = what;
        this.deliveryTime = deliveryTime;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        resource = null;
    }

    @Override
    public final void a() {}

    @Override
    public final void e() {}

    @Override
    public final void k() {}

    @Override
    public final void g(Drawable drawable) {}

    @Override
    public final void h(Drawable drawable) {}

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        this.resource = bitmap;
        Handler handler = this.handler;
        // sendMessageAtTime is measured on the uptimeMillis clock, so deliveryTime must be an
        // absolute uptime, not a delay.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.deliveryTime);
    }

    @Override
    public final void getSize(com.bumptech.glide.request.b cb) {
        cb.c(width, height);
    }

    @Override
    public final void removeCallback(com.bumptech.glide.request.b cb) {}

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void setRequest(Request request) {
        // Kept only so that getRequest can return it.
        this.request = request;
    }
}
