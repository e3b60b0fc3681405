/*
 * Decodes an image by trying a list of readers chosen from the decoding hints and returning the
 * first result. decode rebuilds that list through setHints on every call before decodeInternal
 * runs it, so the hints passed to decode always set the readers used. reset forwards to each
 * configured reader.
 */
package app.support;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatBarcodeReader implements Reader {

   public static final Reader[] EMPTY_READERS = new Reader[0];
   public Map hints;
   public Reader[] readers;

   @Override
   public jf5 decode(x34 image, Map hints) throws NotFoundException {
      this.setHints(hints);
      return this.decodeInternal(image);
   }

   // Tries each configured reader in turn and returns the first result.
   public jf5 decodeInternal(x34 image) throws NotFoundException {
      // Readers stay null until setHints has run; a reader that throws ReaderException is skipped,
      // and NotFoundException is thrown if there are no readers or every reader fails.
      if(this.readers != null) {
         Reader[] readers = this.readers;
         int count = readers.length;

         for(int index = 0; index < count; ++index) {
            Reader reader = readers[index];

            try {
               jf5 result = reader.decode(image, this.hints);
               return result;
            } catch (ReaderException ignored) {
               ;
            }
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }

   @Override
   public void reset() {
      if(this.readers != null) {
         Reader[] readers = this.readers;
         int count = readers.length;

         for(int index = 0; index < count; ++index) {
            readers[index].reset();
         }
      }
   }

   // Builds the reader list from the hints; one-dimensional formats go last when trying harder.
   public void setHints(Map hints) {
      this.hints = hints;
      boolean tryHarder;
      // Only the presence of the TRY_HARDER key counts here; its value is never checked.
      if(hints != null && hints.containsKey(DecodeHintType.TRY_HARDER)) {
         tryHarder = true;
      } else {
         tryHarder = false;
      }

      Collection formats;
      if(hints == null) {
         formats = null;
      } else {
         formats = (Collection)hints.get(DecodeHintType.POSSIBLE_FORMATS);
      }

      ArrayList candidates = new ArrayList();

      if(formats != null) {
         boolean oneDimensional;
         // True when the formats include any of these eleven linear formats; this decides whether
         // re4 is added and where it goes in the list.
         if(!formats.contains(BarcodeFormat.UPC_A) && !formats.contains(BarcodeFormat.UPC_E) && !formats.contains(BarcodeFormat.EAN_13) && !formats.contains(BarcodeFormat.EAN_8) && !formats.contains(BarcodeFormat.CODABAR) && !formats.contains(BarcodeFormat.CODE_39) && !formats.contains(BarcodeFormat.CODE_93) && !formats.contains(BarcodeFormat.CODE_128) && !formats.contains(BarcodeFormat.ITF) && !formats.contains(BarcodeFormat.RSS_14) && !formats.contains(BarcodeFormat.RSS_EXPANDED)) {
            oneDimensional = false;
         } else {
            oneDimensional = true;
         }

         // Example: formats {EAN_13, QR_CODE} with no TRY_HARDER gives [re4, ol1(2)]; with
         // TRY_HARDER the order becomes [ol1(2), re4].
         if(oneDimensional && !tryHarder) {
            candidates.add(new re4(0, hints));
         }

         if(formats.contains(BarcodeFormat.QR_CODE)) {
            candidates.add(new ol1(2));
         }

         if(formats.contains(BarcodeFormat.DATA_MATRIX)) {
            candidates.add(new ol1(0));
         }

         if(formats.contains(BarcodeFormat.AZTEC)) {
            candidates.add(new rs4(1));
         }

         if(formats.contains(BarcodeFormat.PDF_417)) {
            candidates.add(new rs4(0));
         }

         if(formats.contains(BarcodeFormat.MAXICODE)) {
            candidates.add(new ol1(1));
         }

         if(oneDimensional && tryHarder) {
            candidates.add(new re4(0, hints));
         }
      }

      // Applies when there are no hints, no formats, or formats that none of the checks above
      // recognise; in that case the full default list is built in the same order.
      if(candidates.isEmpty()) {
         if(!tryHarder) {
            candidates.add(new re4(0, hints));
         }

         candidates.add(new ol1(2));
         candidates.add(new ol1(0));
         candidates.add(new rs4(1));
         candidates.add(new rs4(0));
         candidates.add(new ol1(1));
         if(tryHarder) {
            candidates.add(new re4(0, hints));
         }
      }

      // EMPTY_READERS only supplies the array type; because its length is 0, toArray allocates a
      // new array of the right size.
      this.readers = (Reader[])candidates.toArray(EMPTY_READERS);
   }
}
