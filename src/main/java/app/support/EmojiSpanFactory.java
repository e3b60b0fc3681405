/*
 * EmojiCompat span factory that wraps each metadata item in a new EmojiGlyphSpan.
 */
package app.support;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompat.SpanFactory;

public final class EmojiSpanFactory implements EmojiCompat.SpanFactory {
   @Override
   public final EmojiGlyphSpan a(MetadataListItem metadata) {
      return new EmojiGlyphSpan(metadata);
   }
}
