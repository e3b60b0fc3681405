/*
 * Static text helpers: a line separator resolved once at class load, conversions that map one byte
 * to one char and back, ASCII-only case mapping, and a UTF-16 to UTF-8 encoder that writes into a
 * ByteArrayOutputStream.
 */
package app.support;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.AccessController;

public abstract class TextCodec {
   public static String LINE_SEPARATOR;

   static {
      try {
         // If the privileged action throws, this falls back to the %n format result, and if that
         // also throws, to a plain newline.
         LINE_SEPARATOR = (String) AccessController.doPrivileged(new LineSeparatorAction());
      } catch (Exception e) {
         try {
            LINE_SEPARATOR = String.format("%n");
         } catch (Exception formatError) {
            LINE_SEPARATOR = "\n";
         }
      }

   }

   public static String toChars(byte[] bytes) {
      char[] chars = new char[bytes.length];

      for(int i = 0; i != chars.length; ++i) {
         // Masking with 255 maps each signed byte to 0..255, so byte -1 becomes char U+00FF.
         chars[i] = (char)(bytes[i] & 255);
      }

      return new String(chars);
   }

   public static byte[] toBytes(String text) {
      byte[] bytes = new byte[text.length()];

      for(int i = 0; i != bytes.length; ++i) {
         // The cast keeps only the low 8 bits, so U+0141 becomes 0x41.
         bytes[i] = (byte)text.charAt(i);
      }

      return bytes;
   }

   public static String toUpperAscii(String text) {
      char[] chars = text.toCharArray();
      int i = 0;

      boolean changed;
      for(changed = false; i != chars.length; ++i) {
         int ch = chars[i];
         // Only a through z change, by subtracting 32; the original instance is returned when
         // nothing changed.
         if (97 <= ch && 122 >= ch) {
            chars[i] = (char)(chars[i] - 32);
            changed = true;
         }
      }

      if (changed) {
         return new String(chars);
      } else {
         return text;
      }
   }

   public static String toLowerAscii(String text) {
      char[] chars = text.toCharArray();
      int i = 0;

      boolean changed;
      for(changed = false; i != chars.length; ++i) {
         int ch = chars[i];
         if (65 <= ch && 90 >= ch) {
            chars[i] = (char)(chars[i] + 32);
            changed = true;
         }
      }

      if (changed) {
         return new String(chars);
      } else {
         return text;
      }
   }

   public static void writeUtf8(char[] chars, ByteArrayOutputStream out) throws IOException {
      int index = 0;

      while(index < chars.length) {
         int ch = chars[index];
         if (ch < 128) {
            out.write(ch);
         } else if (ch < 2048) {
            out.write(ch >> 6 | 192);
            out.write(ch & 63 | 128);
         } else if (ch >= '\ud800' && ch <= '\udfff') {
            // Surrogate pair: combine with the next char into one code point.
            ++index;
            if (index >= chars.length) {
               throw new IllegalStateException("invalid UTF-16 codepoint");
            }

            char low = chars[index];
            // Only a high surrogate may start a pair; a low surrogate here, or a high surrogate at
            // the end of the array, throws.
            if (ch > '\udbff') {
               throw new IllegalStateException("invalid UTF-16 codepoint");
            }

            // Example: D83D and DE00 combine to 0x1F600, which is written as F0 9F 98 80.
            int codePoint = ((ch & 1023) << 10 | low & 1023) + 65536;
            out.write(codePoint >> 18 | 240);
            out.write(codePoint >> 12 & 63 | 128);
            out.write(codePoint >> 6 & 63 | 128);
            out.write(codePoint & 63 | 128);
         } else {
            out.write(ch >> 12 | 224);
            out.write(ch >> 6 & 63 | 128);
            out.write(ch & 63 | 128);
         }

         ++index;
      }
   }
}
