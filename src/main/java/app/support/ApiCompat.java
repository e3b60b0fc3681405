/*
 * Static one-call wrappers for newer platform APIs. They cover building ContentInfo (extras,
 * flags, link URI), reading a window's top rounded corners, casting to OutcomeReceiver, marking a
 * job as expedited, and applying or creating blur render effects. No method keeps state, so each
 * can be called on its own in any order.
 */
package app.support;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * Thin wrappers around newer platform APIs.
 */
public abstract class ApiCompat {

    public static void doNothing() { }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    /**
     * WindowInsets.getRoundedCorner returns null when the display has no rounded corner at that
     * position, so callers must handle null.
     */
    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * Casts without checking: an object that is not an OutcomeReceiver throws ClassCastException
     * here.
     */
    public static OutcomeReceiver toOutcomeReceiver(Object receiver) {
        return ((android.os.OutcomeReceiver) receiver);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect effect) {
        renderNode.setRenderEffect(effect);
    }

    /**
     * The given effect is chained as the blur's input. CLAMP repeats edge pixels past the bounds,
     * so blurred edges don't fade to transparent.
     */
    public static RenderEffect createBlurEffect(float radiusX, float radiusY, RenderEffect renderEffect) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, renderEffect,
                Shader.TileMode.CLAMP);
    }
}
