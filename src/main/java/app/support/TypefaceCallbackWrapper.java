/*
 * Wraps another typeface callback. On success it first applies the retrieved typeface to the
 * stored TextPaint through fontApplier with the stored context, then forwards the typeface and the
 * synchronous flag to the delegate, so the delegate sees a paint that is already updated. Failures
 * are forwarded unchanged with their reason code.
 */
package app.support;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends TypefaceCallbackBase {
   public final FontApplier fontApplier;
   public final Context context;
   public final TextPaint paint;
   public final TypefaceCallbackBase delegate;

   public TypefaceCallbackWrapper(FontApplier fontApplier, Context context, TextPaint paint, TypefaceCallbackBase delegate) {
      this.fontApplier = fontApplier;
      this.context = context;
      this.paint = paint;
      this.delegate = delegate;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      this.delegate.onFontRetrievalFailed(reason);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
      Context context = this.context;
      TextPaint paint = this.paint;
      this.fontApplier.apply(context, paint, typeface);
      this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
   }
}
