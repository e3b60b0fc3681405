/*
 * Pairs a Resources with a Theme as a key whose equals and hashCode both use the two fields, so
 * equal keys hash alike.
 */
package app.support;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
   public final Resources resources;
   public final Resources.Theme theme;

   public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
      this.resources = resources;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && o.getClass() == ResourcesThemeKey.class) {
         ResourcesThemeKey other = (ResourcesThemeKey)o;
         // theme may be null on either side, but resources must not be null here.
         return this.resources.equals(other.resources) && Objects.equals(this.theme, other.theme);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.resources, this.theme});
   }
}
