/*
 * Matches exactly one character by equality, and prints itself in CharMatcher.is form.
 */
package app.support;

public final class CharIsMatcher extends FastCharMatcher {
   public final char match;

   public CharIsMatcher(char match) {
      this.match = match;
   }

   @Override
   public final boolean matches(char c) {
      boolean result;
      if(c == this.match) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final String toString() {
      String shown = CharFormat.escape(this.match);
      // The 18 added to the size estimate is the fixed text: "CharMatcher.is('" is 16 characters
      // and "')" is 2.
      return StringConcat.build(StringConcat.estimateSize(18, shown), "CharMatcher.is('", shown, "')");
   }
}
