/*
 * Holds four packed color values and hands Compose a remembered state for either the container or
 * the content color, picking the enabled or disabled one from the flag on each call. Instances
 * compare and hash by those four colors alone.
 */
package app.support;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ButtonColorSet implements ButtonColors {
   public final long disabledContainer;
   public final long disabledContent;
   public final long enabledContainer;
   public final long enabledContent;

   /**
    * Parameter order is enabled content, enabled container, disabled content, disabled container,
    * which differs from the field order above.
    */
   public ButtonColorSet(long enabledContent, long enabledContainer, long disabledContent, long disabledContainer) {
      this.enabledContent = enabledContent;
      this.enabledContainer = enabledContainer;
      this.disabledContent = disabledContent;
      this.disabledContainer = disabledContainer;
   }

   @Override
   public MutableState a(boolean enabled, Composer composer) {
      composer.f(-2133647540);
      // An enabled flag of true gives enabledContainer and false gives disabledContainer; b
      // chooses between the two content colors the same way.
      return PathUtils.rememberState(enabled?enabledContainer:this.disabledContainer, composer);
   }

   @Override
   public MutableState b(boolean enabled, Composer composer) {
      composer.f(-655254499);
      return PathUtils.rememberState(enabled?enabledContent:this.disabledContent, composer);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && ReflectionFactoryHolder.factory.kClass(ButtonColorSet.class).equals(ReflectionFactoryHolder.factory.kClass(other.getClass()))) {
         ButtonColorSet colors = (ButtonColorSet)other;
         if(!ColorMath.sameColor(this.enabledContent, colors.enabledContent)) {
            return false;
         } else if(!ColorMath.sameColor(this.enabledContainer, colors.enabledContainer)) {
            return false;
         } else if(!ColorMath.sameColor(this.disabledContent, colors.disabledContent)) {
            return false;
         } else if(!ColorMath.sameColor(this.disabledContainer, colors.disabledContainer)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int hashBase = ColorMath.hashBase;
      long enabledContentValue = this.enabledContent;
      // Combines the colors in the order equals checks them, starting from enabledContent's hash
      // times 31 and adding disabledContainer's hash last.
      return Long.hashCode(this.disabledContainer) + StringUtils2.mixHash(StringUtils2.mixHash(Long.hashCode(enabledContentValue) * 31, 31, this.enabledContainer), 31, this.disabledContent);
   }
}
