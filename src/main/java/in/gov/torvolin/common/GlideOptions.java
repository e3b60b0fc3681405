/*
 * Extends Glide's RequestOptions so that chained option calls keep the GlideOptions type. Most
 * overrides call the superclass method of the same name and cast the result. The exceptions are l
 * and H, which go through C and G instead; clone, which reuses e_3; and p, which sets field A and
 * returns this without calling the superclass.
 */
package in.gov.torvolin.common;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions D(Key key) {
        // The cast only narrows the declared type: if super.D returned an object that is not a
        // GlideOptions it would throw ClassCastException, and every other casting override below
        // shares this rule.
        return (GlideOptions) super.D(key);
    }

    /**
     * Follows the same path as a(other) below: both forward to super.a and cast the result, so the
     * two behave identically.
     */
    public final GlideOptions apply(BaseRequestOptions options) {
        return (GlideOptions) super.a(options);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions a(BaseRequestOptions other) {
        return (GlideOptions) super.a(other);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions b() {
        return (GlideOptions) super.b();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions d() {
        throw null;
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions, java.lang.Object
    public final Object clone() {
        return (GlideOptions) super.e_3();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions e_3() {
        return (GlideOptions) super.e_3();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions g(Class<?> cls) {
        return (GlideOptions) super.g(cls);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions h(DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.h(diskCacheStrategy);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions i() {
        return (GlideOptions) super.i();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions j() {
        return (GlideOptions) super.j();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions C(Option option, Object value) {
        return (GlideOptions) super.C(option, value);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions m(int resourceId) {
        return (GlideOptions) super.m(resourceId);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions n(Drawable drawable) {
        return (GlideOptions) super.n(drawable);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions p() {
        // Sets flag A on this instance in place and hands back the same object, so there is no
        // superclass call and no cast that could fail.
        this.A = true;
        return this;
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions s() {
        return (GlideOptions) super.s();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions t() {
        return (GlideOptions) super.t();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions v() {
        return (GlideOptions) super.v();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions x(int width, int height) {
        return (GlideOptions) super.x(width, height);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions y(Drawable drawable) {
        return (GlideOptions) super.y(drawable);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions z(Priority priority) {
        return (GlideOptions) super.z(priority);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions K() {
        return (GlideOptions) super.K();
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions l(DownsampleStrategy downsampleStrategy) {
        // Stores the strategy through C as the value of the option DownsampleStrategy.f instead of
        // calling super.l, so it takes whatever path C takes for any option.
        return (GlideOptions) C(DownsampleStrategy.f, downsampleStrategy);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions H(BitmapTransformation bitmapTransformation) {
        // Forwards to G with true as its second argument rather than to super.H, and the result is
        // cast like the others.
        return (GlideOptions) G(bitmapTransformation, true);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions E(float f) {
        return (GlideOptions) super.E(f);
    }

    @Override // com.bumptech.glide.request.BaseRequestOptions
    public final BaseRequestOptions F(boolean z) {
        return (GlideOptions) super.F(z);
    }

    /**
     * Adds no setup beyond the implicit superclass constructor call.
     */
    public GlideOptions() {
    }
}
