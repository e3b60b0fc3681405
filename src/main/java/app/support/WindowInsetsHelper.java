/*
 * Static View helpers: one wraps the root window insets in a snapshot that also carries the root
 * view's bounds, the other forwards scroll indicator flags and mask.
 */
package app.support;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
   public static InsetsSnapshot computeRootWindowInsets(View view) {
      WindowInsets rootInsets = view.getRootWindowInsets();
      // getRootWindowInsets is null while the view is detached, and then no snapshot is built.
      if(rootInsets == null) {
         return null;
      } else {
         InsetsSnapshot snapshot = InsetsSnapshot.wrap(null, rootInsets);
         InsetsView impl = snapshot.impl;
         impl.setRootWindowInsets(snapshot);
         impl.copyRootViewBounds(view.getRootView());
         return snapshot;
      }
   }

   public static void setScrollIndicators(View view, int indicators, int mask) {
      view.setScrollIndicators(indicators, mask);
   }
}
