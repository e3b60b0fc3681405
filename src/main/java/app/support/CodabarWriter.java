/*
 * Turns a Codabar message into an array of module colours, where true is a bar. encode first
 * normalises the start and stop guards, then sizes the array from each character's width. It fills
 * the array by expanding the 7-bit patterns from CodabarReader's ALPHABET and CHARACTER_ENCODINGS
 * tables, with a narrow space between characters.
 */
package app.support;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.Set;

/**
 * Encodes contents as a CODABAR bar pattern.
 */
public final class CodabarWriter extends OneDimensionalWriter {

  /**
   * Standard guard characters; ALT_START_END_CHARS lists alternates that are mapped onto these one
   * to one, in order.
   */
  public static final char[] START_END_CHARS = {'A', 'B', 'C', 'D'};
  public static final char[] ALT_START_END_CHARS = {'T', 'N', '*', 'E'};
  /**
   * These four inner characters take 10 modules each, while digits, '-' and '$' take 9.
   */
  public static final char[] CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED = {'/', ':', '+', '.'};
  public static final char DEFAULT_GUARD = START_END_CHARS[0];

  @Override
  public final boolean[] encode(String contents) {
    int length = contents.length();
    if (length < 2) {
      // Can't have a start/end guard, so tentatively add default guards
      contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
    } else {
      // Verify the start/end guards.
      char firstChar = Character.toUpperCase(contents.charAt(0));
      char lastChar = Character.toUpperCase(contents.charAt(length - 1));
      // The test ignores case because both ends were upper-cased; both ends must come from the
      // same guard set, or else neither end may be a guard, and then 'A' is added at each end.
      boolean startsNormal = CodabarReader.arrayContains(START_END_CHARS, firstChar);
      boolean endsNormal = CodabarReader.arrayContains(START_END_CHARS, lastChar);
      boolean startsAlt = CodabarReader.arrayContains(ALT_START_END_CHARS, firstChar);
      boolean endsAlt = CodabarReader.arrayContains(ALT_START_END_CHARS, lastChar);
      if (startsNormal) {
        if (!endsNormal) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/end
      } else if (startsAlt) {
        if (!endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/end
      } else {
        // doesn't start with a guard
        if (endsNormal || endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else doesn't end with guard either, so add a default
        contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
      }
    }
    // Starts at 20 for the two guard characters (10 modules each), then adds 9 or 10 per inner
    // character plus one gap for each neighbouring pair; for example "A12B" gives 20 + 9 + 9 + 3 =
    // 41.
    int resultLength = 20;
    for (int i = 1; i < contents.length() - 1; i++) {
      if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
        resultLength += 9;
      } else if (CodabarReader.arrayContains(CHARS_WHICH_ARE_TEN_LENGTH_EACH_AFTER_DECODED, contents.charAt(i))) {
        resultLength += 10;
      } else {
        throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + "'");
      }
    }

    resultLength += contents.length() - 1;

    boolean[] result = new boolean[resultLength];
    int position = 0;
    for (int index = 0; index < contents.length(); index++) {
      // Upper-casing lets lowercase guard letters such as 't' map onto 'A' below.
      char c = Character.toUpperCase(contents.charAt(index));
      if (index == 0 || index == contents.length() - 1) {
        // Map alternate start/end chars to the standard ones.
        switch (c) {
          case 'T':
            c = 'A';
            break;
          case 'N':
            c = 'B';
            break;
          case '*':
            c = 'C';
            break;
          case 'E':
            c = 'D';
            break;
        }
      }
      int code = 0;
      for (int i = 0; i < CodabarReader.ALPHABET.length; i++) {
        if (c == CodabarReader.ALPHABET[i]) {
          code = CodabarReader.CHARACTER_ENCODINGS[i];
          break;
        }
      }
      boolean color = true;
      int counter = 0;
      int bit = 0;
      // Each 1 bit is a wide element written as two modules and each 0 bit a narrow one-module
      // element; the colour flips after every element, so a pattern with two wide elements fills 9
      // modules and one with three fills 10.
      while (bit < 7) { // A character consists of 7 digit.
        result[position] = color;
        position++;
        if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
          color = !color; // Flip
          bit++;
          counter = 0;
        } else {
          counter++;
        }
      }
      // A single narrow space separates characters, with none after the last, which matches the
      // contents.length() − 1 added to the size.
      if (index < contents.length() - 1) {
        result[position] = false;
        position++;
      }
    }

    return result;
  }

  @Override
  public final Set<BarcodeFormat> getSupportedWriteFormats() {
    return Collections.singleton(BarcodeFormat.CODABAR);
  }

}
