/*
 * Chooses its sub-readers once in the constructor from the POSSIBLE_FORMATS hint. For each row it
 * then walks that fixed array in order, so earlier entries take priority. Variant 0 holds general
 * readers, one of which may be a nested variant-1 instance. Variant 1 holds only UPC/EAN readers:
 * it finds the start guard once, shares it among them, and reports an EAN-13 result with a leading
 * 0 as UPC-A when that format is allowed.
 */
package app.support;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Reads 1D barcodes by trying a list of readers in turn.
 * Variant 1 covers only the UPC/EAN family; any other variant covers all supported 1D formats.
 */
public final class MultiFormatOneDReader extends AbstractRowReader {

    /**
     * Zero-length arrays given to toArray, which then allocates a new array of the same runtime
     * type. Because the UPC/EAN version is used, the cast to UpcEanReader[] in decodeRow and reset
     * succeeds.
     */
    public static final AbstractRowReader[] EMPTY_READERS = new AbstractRowReader[0];
    public static final UpcEanReader[] EMPTY_UPC_EAN_READERS = new UpcEanReader[0];
    /**
     * Chooses both which readers the constructor builds and which decoding path decodeRow takes.
     */
    public final int mVariant;
    public final AbstractRowReader[] oneDReaderImplementation;

    public MultiFormatOneDReader(int variant, final Map<DecodeHintType, ?> hints) {
        this.mVariant = variant;
        switch (variant) {
            default:
                final Collection<BarcodeFormat> possibleFormats;
                if (hints == null) {
                    possibleFormats = null;
                } else {
                    possibleFormats = (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                }
                // Any non-null value enables the Code 39 check digit, even Boolean.FALSE, because
                // only the key's presence is tested.
                final boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
                final Collection<AbstractRowReader> readers = new ArrayList<>();
                if (possibleFormats != null) {
                    // Any of the four UPC/EAN formats adds a single nested variant-1 reader. It
                    // gets the same hints, so it narrows itself to the requested formats.
                    if (possibleFormats.contains(BarcodeFormat.EAN_13) || possibleFormats.contains(BarcodeFormat.UPC_A) || possibleFormats.contains(BarcodeFormat.EAN_8) || possibleFormats.contains(BarcodeFormat.UPC_E)) {
                        readers.add(new MultiFormatOneDReader(1, hints));
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                        readers.add(new Code39Reader(useCode39CheckDigit));
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                        readers.add(new Code93Reader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                        readers.add(new Code128Reader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.ITF)) {
                        readers.add(new ItfReader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                        readers.add(new CodabarReader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                        readers.add(new RssReader());
                    }
                    if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                        readers.add(new RssExpandedReader());
                    }
                }
                // Fallback when hints are null, when POSSIBLE_FORMATS is missing, or when it names
                // no 1D format (only QR_CODE, for example). All eight readers are added, and Code
                // 39 then never uses the check digit.
                if (readers.isEmpty()) {
                    readers.add(new MultiFormatOneDReader(1, hints));
                    readers.add(new Code39Reader(false));
                    readers.add(new CodabarReader());
                    readers.add(new Code93Reader());
                    readers.add(new Code128Reader());
                    readers.add(new ItfReader());
                    readers.add(new RssReader());
                    readers.add(new RssExpandedReader());
                }
                this.oneDReaderImplementation = readers.toArray(EMPTY_READERS);
                break;
            case (1):
                final Collection<BarcodeFormat> possibleFormats1;
                if (hints == null) {
                    possibleFormats1 = null;
                } else {
                    possibleFormats1 = (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                }
                final Collection<UpcEanReader> readers1 = new ArrayList<>();
                if (possibleFormats1 != null) {
                    // EAN-13 takes precedence over UPC-A, since decodeRow reports an EAN-13 result
                    // with a leading 0 as UPC-A. One reader therefore covers both when both are
                    // requested.
                    if (possibleFormats1.contains(BarcodeFormat.EAN_13)) {
                        readers1.add(new UpcEanVariantReader(0));
                    } else if (possibleFormats1.contains(BarcodeFormat.UPC_A)) {
                        readers1.add(new UpcEanVariantReader(3));
                    }
                    if (possibleFormats1.contains(BarcodeFormat.EAN_8)) {
                        readers1.add(new UpcEanVariantReader(2));
                    }
                    if (possibleFormats1.contains(BarcodeFormat.UPC_E)) {
                        readers1.add(new UpcEanVariantReader(1));
                    }
                }
                // The default set has no separate UPC-A reader; UPC-A results come through the
                // EAN-13 conversion in decodeRow.
                if (readers1.isEmpty()) {
                    readers1.add(new UpcEanVariantReader(0));
                    readers1.add(new UpcEanVariantReader(2));
                    readers1.add(new UpcEanVariantReader(1));
                }
                // The runtime type must be UpcEanReader[] for the casts in decodeRow and reset.
                this.oneDReaderImplementation = readers1.toArray(EMPTY_UPC_EAN_READERS);
                break;
        }
    }

    @Override
    public DecodeResult decodeRow(final int rowNumber, final BitRow row, final Map<DecodeHintType, ?> hints) throws NotFoundException {
        switch (this.mVariant) {
            case (0):
                // The first reader that returns wins. A ReaderException from one reader is
                // swallowed and the next is tried.
                for (final AbstractRowReader reader : this.oneDReaderImplementation) {
                    try {
                        return reader.decodeRow(rowNumber, row, hints);
                    } catch (final ReaderException ignored) {
                    }
                }
                break;
            default:
                // Located once per row, outside the try, so a NotFoundException here escapes at
                // once and no reader is tried.
                final int[] startGuardPattern = UpcEanReader.findStartGuardPattern(row);
                for (final UpcEanReader reader : (UpcEanReader[]) this.oneDReaderImplementation) {
                    try {
                        final DecodeResult result = reader.decodeWithGuard(rowNumber, row, startGuardPattern, hints);
                        // An EAN-13 code with a leading 0 is also a UPC-A code.
                        final boolean ean13MayBeUPCA = result.format == BarcodeFormat.EAN_13 && (result.text.charAt(0) == '0');
                        final Collection<BarcodeFormat> possibleFormats;
                        if (hints == null) {
                            possibleFormats = null;
                        } else {
                            possibleFormats = (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                        }
                        // True with no format filter, or when the filter includes UPC_A. With
                        // POSSIBLE_FORMATS = {EAN_13} the result stays EAN-13.
                        final boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);
                        if (ean13MayBeUPCA && canReturnUPCA) {
                            // Transfer the metadata across the conversion.
                            final DecodeResult resultUPCA = new DecodeResult(result.text.substring(1), result.rawBytes, result.resultPoints, BarcodeFormat.UPC_A);
                            // The new result gets the original's metadata, so nothing gathered
                            // while decoding is lost.
                            resultUPCA.putAllMetadata(result.resultMetadata);
                            return resultUPCA;
                        }
                        return result;
                    } catch (final ReaderException ignored) {
                    }
                }
                break;
        }
        // Reached only after every reader failed.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        switch (this.mVariant) {
            case (0):
                for (final AbstractRowReader reader : this.oneDReaderImplementation) {
                    // Passes reset to each sub-reader, including any nested variant-1 reader.
                    reader.reset();
                }
                break;
            default:
                // UPC/EAN readers have nothing to reset.
                for (final UpcEanReader reader : (UpcEanReader[]) this.oneDReaderImplementation) {
                }
                break;
        }
    }
}
