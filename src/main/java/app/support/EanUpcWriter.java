/*
 * Turns a digit string into the module pattern of an EAN-13, EAN-8 or UPC-E barcode: mode 0 picks
 * EAN-13, mode 1 EAN-8 and any other value UPC-E. encode checks the length, appends or verifies
 * the check digit, then writes guard and digit patterns from UpcEanReader's tables left to right
 * into a boolean array. Each write goes through appendPattern, whose return value advances the
 * write position. getSupportedFormats reports the single format that encode produces for the same
 * mode.
 */
package app.support;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;

import java.util.Collections;
import java.util.Set;

/**
 * Encodes EAN-13, EAN-8 or UPC-E barcodes; the mode passed to the constructor picks the format.
 */
public final class EanUpcWriter extends OneDimensionalWriter {

  /**
   * Fixed at construction; getSupportedFormats and encode branch on it identically, so the
   * reported format matches the output.
   */
  public final int mode;

  public EanUpcWriter(int mode) {
    super();
    this.mode = mode;
  }

  @Override
  public int getQuietZone() {
    // The same quiet zone is reported for all three formats.
    return 9;
  }

  @Override
  public Set<BarcodeFormat> getSupportedFormats() {
      switch (mode) {
        case 0:
          return Collections.singleton(BarcodeFormat.EAN_13);
        case 1:
          return Collections.singleton(BarcodeFormat.EAN_8);
        default:
          return Collections.singleton(BarcodeFormat.UPC_E);
      }
  }

  @Override
  public boolean[] encode(String contents) {
    switch (mode) {
      case 0: {
        int length = contents.length();
        // 12 digits get a computed check digit appended, so 12 characters become 13; 13 digits
        // must already pass the checksum. Any other length is rejected.
        switch (length) {
          default:
            throw new IllegalArgumentException(
                    "Requested contents should be 12 or 13 digits long, but got " + length);
          case 12: {
            // No check digit present, calculate it and add it
            try {
              int check = UpcEanReader.computeChecksum(contents);
              contents += check;
            } catch (FormatException fe) {
              throw new IllegalArgumentException(fe);
            }
            break;
          }
          case 13:
            try {
              if (!UpcEanReader.checkChecksum(contents)) {
                throw new IllegalArgumentException("Contents do not pass checksum");
              }
            } catch (FormatException fe) {
              throw new IllegalArgumentException("Illegal contents");
            }
            break;
        }
        // checkNumeric runs on the final string, including any appended check digit.
        checkNumeric(contents);

        // The first digit selects the parity pattern of the left half.
        int firstDigit = Character.digit(contents.charAt(0), 10);
        // Bit (6 - i) of parities decides digit i: when it is set, the digit is drawn with the
        // CODE_B pattern at index digit + 10. E.g. i = 1 tests bit 5 and i = 6 tests bit 0.
        int parities = UpcEanVariantReader.FIRST_DIGIT_PARITIES[firstDigit];
        // 95 modules: two 3-module guards, a 5-module middle guard and twelve 7-module digits (3 +
        // 42 + 5 + 42 + 3).
        boolean[] result = new boolean[95];
        int pos = 0;

        pos += appendPattern(result, pos, UpcEanReader.START_END_PATTERN, true);
        // Left half
        for (int i = 1; i <= 6; i++) {
          int digit = Character.digit(contents.charAt(i), 10);
          if ((parities >> (6 - i) & 1) == 1) {
            digit += 10;
          }
          pos += appendPattern(result, pos, UpcEanReader.CODE_B_PATTERNS[digit], false);
        }
        pos += appendPattern(result, pos, UpcEanReader.MIDDLE_PATTERN, false);
        // Right half
        for (int i = 7; i <= 12; i++) {
          int digit = Character.digit(contents.charAt(i), 10);
          pos += appendPattern(result, pos, UpcEanReader.CODE_A_PATTERNS[digit], true);
        }
        appendPattern(result, pos, UpcEanReader.START_END_PATTERN, true);

        return result;

      }
      case 1: {

        int length = contents.length();
        switch (length) {
          default:
            throw new IllegalArgumentException(
                    "Requested contents should be 7 or 8 digits long, but got " + length);
          case 7: {
            // No check digit present, calculate it and add it
            try {
              int check = UpcEanReader.computeChecksum(contents);
              contents += check;
            } catch (FormatException fe) {
              throw new IllegalArgumentException(fe);
            }
            break;
          }
          case 8:
            try {
              if (!UpcEanReader.checkChecksum(contents)) {
                throw new IllegalArgumentException("Contents do not pass checksum");
              }
            } catch (FormatException fe) {
              throw new IllegalArgumentException("Illegal contents");
            }
            break;
        }
        checkNumeric(contents);

        // 67 modules: 3 + 4×7 + 5 + 4×7 + 3. EAN-8 has no parity pattern, so both halves use
        // CODE_A and differ only in the flag passed.
        boolean[] result = new boolean[67];
        int pos = 0;

        pos += appendPattern(result, pos, UpcEanReader.START_END_PATTERN, true);
        for (int i = 0; i <= 3; i++) {
          int digit = Character.digit(contents.charAt(i), 10);
          pos += appendPattern(result, pos, UpcEanReader.CODE_A_PATTERNS[digit], false);
        }
        pos += appendPattern(result, pos, UpcEanReader.MIDDLE_PATTERN, false);
        for (int i = 4; i <= 7; i++) {
          int digit = Character.digit(contents.charAt(i), 10);
          pos += appendPattern(result, pos, UpcEanReader.CODE_A_PATTERNS[digit], true);
        }
        appendPattern(result, pos, UpcEanReader.START_END_PATTERN, true);

        return result;

      }
      default: {
        int length = contents.length();
        switch (length) {
          default:
            throw new IllegalArgumentException(
                    "Requested contents should be 7 or 8 digits long, but got " + length);
          case 7: {
            // No check digit present, calculate it and add it
            try {
              // For UPC-E the checksum is computed over the form returned by expandUpcE, not over
              // the seven compressed digits.
              int check = UpcEanReader.computeChecksum(UpcEanVariantReader.expandUpcE(contents));
              contents += check;
            } catch (FormatException fe) {
              throw new IllegalArgumentException(fe);
            }
            break;
          }
          case 8:
            try {
              if (!UpcEanReader.checkChecksum(UpcEanVariantReader.expandUpcE(contents))) {
                throw new IllegalArgumentException("Contents do not pass checksum");
              }
            } catch (FormatException fe) {
              throw new IllegalArgumentException("Illegal contents");
            }
            break;
        }
        checkNumeric(contents);

        int firstDigit = Character.digit(contents.charAt(0), 10);
        // Only number systems 0 and 1 are accepted, and the table is indexed by them. The check
        // digit at position 7 picks the column, so it shapes the parity of digits 1 to 6 and has
        // no pattern of its own.
        if (firstDigit != 0 && firstDigit != 1) {
          throw new IllegalArgumentException("Number system must be 0 or 1");
        }
        int checkDigit = Character.digit(contents.charAt(7), 10);
        int parities = UpcEanVariantReader.NUMBER_SYSTEM_PARITIES[firstDigit][checkDigit];
        // 51 modules: a 3-module start guard, six 7-module digits and a 6-module end guard, with
        // no middle guard.
        boolean[] result = new boolean[51];
        int pos = 0;
        pos += appendPattern(result, pos, UpcEanReader.START_END_PATTERN, true);
        for (int i = 1; i <= 6; i++) {
          int digit = Character.digit(contents.charAt(i), 10);
          if ((parities >> (6 - i) & 1) == 1) {
            digit += 10;
          }
          pos += appendPattern(result, pos, UpcEanReader.CODE_B_PATTERNS[digit], false);
        }
        appendPattern(result, pos, UpcEanReader.UPCE_END_PATTERN, false);

        return result;

      }
    }
  }

}
