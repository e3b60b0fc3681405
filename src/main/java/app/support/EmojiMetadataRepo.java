/*
 * Builds an emoji lookup from a metadata table held in a ByteBuffer. The constructor walks the
 * table's item vector once. For each item it writes the item's id code point into emojiChars at
 * slot index*2, then hands the item to glyphTree.insert with the first and last index of its
 * codepoint list. All work happens at construction, and the fields do not change afterwards.
 */
package app.support;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadataRepo {
   public final Typeface typeface;
   public final EmojiGlyphTree glyphTree;
   public final MetadataTable metadata;
   public final char[] emojiChars;

   public EmojiMetadataRepo(Typeface typeface, MetadataTable metadata) {
      this.typeface = typeface;
      this.metadata = metadata;
      this.glyphTree = new EmojiGlyphTree( 1024 );
      // Field 6 of the metadata table is the vector of emoji items; read its length.
      int offset = metadata.offset( 6 );
      int itemCount;
      // A zero offset means the field is absent, so the count falls back to 0 and emojiChars ends
      // up empty.
      if( offset != 0 ) {
         offset += metadata.position;
         // The int at offset is a relative jump to the vector, and the first int stored there is
         // the vector's length.
         itemCount = ( (ByteBuffer)metadata.buffer ).getInt( offset + ( (ByteBuffer)metadata.buffer ).getInt( offset ) );
      } else {
         itemCount = 0;
      }

      // Each item gets two slots because Character.toChars writes a surrogate pair for a code
      // point above 0xFFFF. A smaller code point fills only the first slot and leaves the second
      // at 0.
      this.emojiChars = new char[ itemCount * 2 ];
      // The same length is read again to bound the loop.
      offset = metadata.offset( 6 );
      int loopCount;
      if( offset != 0 ) {
         offset += metadata.position;
         loopCount = ( (ByteBuffer)metadata.buffer ).getInt( offset + ( (ByteBuffer)metadata.buffer ).getInt( offset ) );
      } else {
         loopCount = 0;
      }

      for( int index = 0; index < loopCount; ++index ) {
         MetadataListItem item = new MetadataListItem( this, index );
         ByteBufferTableReader idTable = item.getTable();
         int idOffset = idTable.offset( 4 );
         // An absent id field writes code point 0.
         Character.toChars( idOffset != 0 ? ( (ByteBuffer)idTable.buffer ).getInt( idOffset + idTable.position ) : 0, this.emojiChars, index * 2 );
         ByteBufferTableReader codepointTable = item.getTable();
         int codepointOffset = codepointTable.offset( 16 );
         int codepointCount;
         if( codepointOffset != 0 ) {
            codepointOffset += codepointTable.position;
            codepointCount = ( (ByteBuffer)codepointTable.buffer ).getInt( codepointOffset + ( (ByteBuffer)codepointTable.buffer ).getInt( codepointOffset ) );
         } else {
            codepointCount = 0;
         }

         // Items whose codepoint list is missing or empty are rejected here, before insert could
         // be given a last index of -1.
         NullChecks.checkArgument( "invalid metadata codepoint length", codepointCount > 0 );
         EmojiGlyphTree glyphTree = this.glyphTree;
         ByteBufferTableReader insertTable = item.getTable();
         int insertOffset = insertTable.offset( 16 );
         int insertCount;
         if( insertOffset != 0 ) {
            insertOffset += insertTable.position;
            insertCount = ( (ByteBuffer)insertTable.buffer ).getInt( insertOffset + ( (ByteBuffer)insertTable.buffer ).getInt( insertOffset ) );
         } else {
            insertCount = 0;
         }

         // For an item with three codepoints this passes 0 and 2.
         glyphTree.insert( item, 0, insertCount - 1 );
      }

   }
}
