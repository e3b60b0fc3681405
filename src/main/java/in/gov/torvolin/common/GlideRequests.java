/*
 * Hands out GlideRequest builders instead of plain RequestBuilders, so loads started from this
 * manager keep GlideRequest's typed chaining; asDrawable and the load helpers all go through the
 * a(Class) factory.
 */
package in.gov.torvolin.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public final void q(RequestOptions toSet) {
    // An options object that is not already a GlideOptions is applied onto a fresh GlideOptions
    // via L before it is stored, so super.q only ever receives a GlideOptions from here.
    if (toSet instanceof GlideOptions) {
      super.q(toSet);
    } else {
      super.q(new GlideOptions().L(toSet));
    }
  }

  @Override
  public final GlideRequest f() {
    return (GlideRequest) super.f();
  }

  public final RequestBuilder<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) a(Drawable.class);
  }

  @Override
  public final RequestBuilder a(Class resourceClass) {
    // asDrawable's cast relies on this factory always building a GlideRequest.
    return new GlideRequest<>(a, this, resourceClass, b);
  }

  public final GlideRequest<Drawable> loadInteger(Integer resourceId) {
    // Each load helper starts from a new builder from asDrawable, so separate calls do not share
    // request state.
    return (GlideRequest<Drawable>) asDrawable().W(resourceId);
  }

  public final GlideRequest<Drawable> loadBytes(byte[] model) {
    return (GlideRequest<Drawable>) asDrawable().X(model);
  }

  public final GlideRequest<Drawable> loadString(String model) {
    return (GlideRequest<Drawable>) ((GlideRequest<Drawable>) asDrawable()).Y(model);
  }
}
