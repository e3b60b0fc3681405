package app.support;

import java.io.IOException;

// Prefixes every new line with two spaces before passing text on to the delegate.
public final class IndentingAppendable implements Appendable {
   /**
    * All output goes to this delegate; the indent is written to it as plain text.
    */
   public final Appendable delegate;
   /**
    * True before the first write and after a newline; the indent is written when the next text
    * arrives, so output ending in a newline has no trailing indent.
    */
   public boolean atLineStart = true;

   public IndentingAppendable(Appendable delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Appendable append(char c) throws IOException {
      if(this.atLineStart) {
         this.atLineStart = false;
         this.delegate.append("  ");
      }

      if(c == '\n') {
         this.atLineStart = true;
      }

      this.delegate.append(c);
      return this;
   }

   @Override
   public final Appendable append(CharSequence sequence) throws IOException {
      CharSequence text = sequence;
      // A null sequence counts as empty, but it still writes a pending indent.
      if(sequence == null) {
         text = "";
      }

      this.append(text, 0, text.length());
      return this;
   }

   @Override
   public final Appendable append(CharSequence sequence, int start, int end) throws IOException {
      CharSequence text = sequence;
      if(sequence == null) {
         text = "";
      }

      // One indent is written per call, before the whole range; only the range's last character
      // decides whether the next call indents.
      if(this.atLineStart) {
         this.atLineStart = false;
         this.delegate.append("  ");
      }

      // The next write starts a new line when the appended range ends with a newline.
      this.atLineStart = end > start && text.charAt(end - 1) == '\n';
      this.delegate.append(text, start, end);
      return this;
   }
}
