/*
 * Wraps Glide's RequestBuilder so that each chained option call returns GlideRequest instead of
 * the base type, which keeps the caller on this class through a whole chain. Almost every method
 * forwards to a superclass method and casts the result back. Each cast assumes the superclass
 * returns an object of this runtime class; if it does not, a ClassCastException follows. The
 * descriptively named methods reach the same superclass calls as the short-named overrides, so
 * either route leaves the builder in the same state. GlideRequests.a creates these with itself as
 * the manager.
 */
package in.gov.torvolin.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  public GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  public final GlideRequest<TranscodeType> applyOptions(RequestOptions options) {
    // applyOptions, the N_2 override and the a override all end in super.N_2, so options given
    // through any of the three behave identically.
    return (GlideRequest<TranscodeType>) super.N_2(options);
  }

  public final GlideRequest<TranscodeType> placeholderResId(int resourceId) {
    return (GlideRequest<TranscodeType>) super.m(resourceId);
  }

  @Override
  public final GlideRequest<TranscodeType> e_3() {
    // e_3, clone and P_2 all end in super.P_2, so the three give identical results.
    return (GlideRequest<TranscodeType>) super.P_2();
  }

  public final GlideRequest<TranscodeType> placeholderDrawable(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.n(drawable);
  }

  public final GlideRequest<TranscodeType> thumbnailRequest(GlideRequest<TranscodeType> thumbnailRequest) {
    // Calls super.Q directly rather than this class's Q override; the outcome is the same because
    // that override only forwards to super.Q.
    return (GlideRequest<TranscodeType>) super.Q(thumbnailRequest);
  }

  public final GlideRequest<TranscodeType> errorDrawable(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.y(drawable);
  }

  public final GlideRequest<TranscodeType> withCrossFade() {
    // withCrossFade and the a0 override both end in super.a0.
    return (GlideRequest<TranscodeType>) super.a0();
  }

  @Override
  public final GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.P_2();
  }

  @Override
  public final GlideRequest<TranscodeType> L(RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.L(requestListener);
  }

  @Override
  public final GlideRequest<TranscodeType> N_2(BaseRequestOptions<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.N_2(requestOptions);
  }

  @Override
  public final GlideRequest<TranscodeType> P_2() {
    return (GlideRequest<TranscodeType>) super.P_2();
  }

  @Override
  public final GlideRequest<TranscodeType> U(Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.U(bitmap);
  }

  @Override
  public final GlideRequest<TranscodeType> V(GifDecoder gifDecoder) {
    // Instead of calling super.V, this passes the decoder as a model to Y, the same method
    // GlideRequests.loadString uses for strings.
    return (GlideRequest<TranscodeType>) Y(gifDecoder);
  }

  @Override
  public final GlideRequest<TranscodeType> W(Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.W(resourceId);
  }

  @Override
  public final GlideRequest<TranscodeType> X(byte[] model) {
    return (GlideRequest<TranscodeType>) super.X(model);
  }

  @Override
  public final GlideRequest<TranscodeType> a0() {
    return (GlideRequest<TranscodeType>) super.a0();
  }

  @Override
  public final GlideRequest<TranscodeType> Q(GlideRequest<TranscodeType> thumbnailRequest) {
    return (GlideRequest<TranscodeType>) super.Q(thumbnailRequest);
  }

  @Override
  public final GlideRequest<TranscodeType> p
      () {
    // Unlike the other overrides, this one skips the superclass: it only sets the inherited flag A
    // to true and returns this same instance, so chaining continues on the original builder.
    A = true;
    return this;
  }

  @Override
  public final GlideRequest<TranscodeType> C(Option option, Object value) {
    return (GlideRequest<TranscodeType>) super.C(option, value);
  }

  @Override
  public final GlideRequest<TranscodeType> D(Key signature) {
    return (GlideRequest<TranscodeType>) super.D(signature);
  }

  @Override
  public final GlideRequest<TranscodeType> E(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.E(sizeMultiplier);
  }

  @Override
  public final GlideRequest<TranscodeType> F(boolean isCacheable) {
    return (GlideRequest<TranscodeType>) super.F(isCacheable);
  }

  @Override
  public final GlideRequest<TranscodeType> H(BitmapTransformation transformation) {
    // Forwards to G with a fixed second argument of true instead of calling super.H, so every
    // transformation given here takes that path.
    return (GlideRequest<TranscodeType>) G(transformation, true);
  }

  @Override
  public final GlideRequest<TranscodeType> K() {
    return (GlideRequest<TranscodeType>) super.K();
  }

  @Override
  public final GlideRequest<TranscodeType> a(BaseRequestOptions<?> o) {
    // Routes to super.N_2 rather than super.a, so options given through a take the same path as
    // applyOptions.
    return (GlideRequest<TranscodeType>) super.N_2(o);
  }

  @Override
  public final GlideRequest<TranscodeType> g(Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.g(clazz);
  }

  @Override
  public final GlideRequest<TranscodeType> h(DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.h(strategy);
  }

  @Override
  public final GlideRequest<TranscodeType> j() {
    return (GlideRequest<TranscodeType>) super.j();
  }

  @Override
  public final GlideRequest<TranscodeType> l(DownsampleStrategy strategy) {
    // Stores the strategy under the DownsampleStrategy.f option through C, which is the same as
    // calling C(DownsampleStrategy.f, strategy) directly.
    return (GlideRequest<TranscodeType>) C(DownsampleStrategy.f, strategy);
  }

  @Override
  public final GlideRequest<TranscodeType> m(int resourceId) {
    return (GlideRequest<TranscodeType>) super.m(resourceId);
  }

  @Override
  public final GlideRequest<TranscodeType> n(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.n(drawable);
  }

  @Override
  public final GlideRequest<TranscodeType> s() {
    return (GlideRequest<TranscodeType>) super.s();
  }

  @Override
  public final GlideRequest<TranscodeType> t() {
    return (GlideRequest<TranscodeType>) super.t();
  }

  @Override
  public final GlideRequest<TranscodeType> v() {
    return (GlideRequest<TranscodeType>) super.v();
  }

  @Override
  public final GlideRequest<TranscodeType> x(int width, int height) {
    // Width and height go to the superclass unchanged; this class checks neither value.
    return (GlideRequest<TranscodeType>) super.x(width, height);
  }

  @Override
  public final GlideRequest<TranscodeType> y(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.y(drawable);
  }

  @Override
  public final GlideRequest<TranscodeType> z(Priority priority) {
    return (GlideRequest<TranscodeType>) super.z(priority);
  }
}
