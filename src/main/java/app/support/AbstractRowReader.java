package app.support;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Base class for row-based barcode readers.
 */
public abstract class AbstractRowReader implements Reader {

	public AbstractRowReader() {
	}


	@Override
	public DecodeResult decode(MultiHelper image, Map hints)
			throws FormatException, NotFoundException {
		try {
			return decodeRows(image, hints);
		} catch (NotFoundException nfe) {
			if (hints != null && hints.containsKey(DecodeHintType.TRY_HARDER)) {
				if (((ChangeOperation) ((AliasHolder) image.target).primary).isRotateSupported()) {
					ChangeOperation bitMatrix =
							((ChangeOperation) ((AliasHolder) image.target).primary).rotateCounterClockwise();

					DecodeResult result = decodeRows(new MultiHelper(new AliasHolder(bitMatrix), 13), hints);

					int orientation = 270;
					Map md = result.resultMetadata;
					if ((md != null) && (md.containsKey(ResultMetadataType.ORIENTATION))) {
						orientation = (orientation +
								(Integer) md.get(ResultMetadataType.ORIENTATION)) % 360;
					}
					result.putMetadata(ResultMetadataType.ORIENTATION, orientation);


					ScanPoint[] points = result.resultPoints;
					if (points != null) {
						int height = bitMatrix.height;
						for (int i = 0; i < points.length; i++) {
							points[i] = new ScanPoint(height - points[i].y - 1, points[i].x);
						}
					}
					return result;
				}
			}
			throw nfe;
		}
	}

	public final DecodeResult decodeRows(MultiHelper image, Map hints)
			throws NotFoundException {
		// Note that we don't try rotation without the try harder flag, even if rotation was supported.
		ChangeOperation matrix = (ChangeOperation) ((AliasHolder) image.target).primary;
		int width = matrix.width;
		int height = matrix.height;
		BitRow row = new BitRow(width);

		boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
		int middle = height / 2;
		int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
		int maxLines;
		if (tryHarder) {
			maxLines = height; // Look at the whole image, not just the center
		} else {
			maxLines = 15; // 15 rows spaced 1/32 apart is roughly the middle half of the image
		}

		for (int x = 0; x < maxLines; x++) {

			int rowStepsAboveOrBelow = (x + 1) / 2;
			boolean isAbove = (x & 0x01) == 0; // i.e. is x even?
			int rowNumber = middle + rowStep * (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow);
			if (rowNumber < 0 || rowNumber >= height) {
				// Oops, if we run off the top or bottom, stop
				break;
			}

			// Estimate black point for this row and load it:
			try {
				row = image.getBlackRow(row, rowNumber);
			} catch (NotFoundException ignored) {
				continue;
			}

			// Reversing the row in place lets us decode upside down barcodes.
			for (int attempt = 0; attempt < 2; attempt++) {
				if (attempt == 1) { // trying again?
					row.reverse(); // reverse the row and continue
					// Result points are not reported for the reversed row.
					if (hints != null) {
						if (hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
							EnumMap newHints = new EnumMap<>(DecodeHintType.class);
							newHints.putAll(hints);
							newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
							hints = newHints;
						}
					}
				}
				try {
					// Look for a barcode
					DecodeResult result = decodeRow(rowNumber, row, hints);
					// We found our barcode
					if (attempt == 1) {
						// But it was upside down, so note that
						result.putMetadata(ResultMetadataType.ORIENTATION, 180);
						// And remember to flip the result points horizontally.
						ScanPoint[] points = result.resultPoints;
						if (points != null) {
							points[0] = new ScanPoint(width - points[0].x - 1, points[0].y);
							points[1] = new ScanPoint(width - points[1].x - 1, points[1].y);
						}
					}
					return result;
				} catch (ReaderException re) {
					// continue -- just couldn't decode this row
				}
			}
		}

		throw NotFoundException.getNotFoundInstance();
	}

	/**
	 * Records the size of all runs of white and black pixels, starting with white.
	 * This records all the counters into the given array.
	 *
	 * @param row row to count from
	 */
	public static void fillRunCounts(int start, BitRow row, int[] counters)
			throws NotFoundException {
		int numCounters = counters.length;
		Arrays.fill(counters, 0, numCounters, 0);
		int width = row.size;
		if (start >= width) {
			throw NotFoundException.getNotFoundInstance();
		}
		boolean isWhite = !row.get(start);
		int counterPosition = 0;
		int i = start;
		while (i < width) {
			if (row.get(i) != isWhite) {
				counters[counterPosition]++;
			} else {
				if (++counterPosition == numCounters) {
					break;
				} else {
					counters[counterPosition] = 1;
					isWhite = !isWhite;
				}
			}
			i++;
		}
		// If we read fully the last section of pixels and filled up our counters -- or filled
		// the last counter but ran off the side of the image, OK. Otherwise, a problem.
		if (!(counterPosition == numCounters || counterPosition == numCounters - 1 && i == width)) {
			throw NotFoundException.getNotFoundInstance();
		}
	}

	public static void fillRunCountsReversed(int start, BitRow row, int[] counters)
			throws NotFoundException {
		int numCounters = counters.length;
		boolean isWhite = row.get(start);
		while (start > 0 && numCounters >= 0) {
			if (row.get(--start) != isWhite) {
				numCounters--;
				isWhite = !isWhite;
			}
		}
		if (numCounters >= 0) {
			throw NotFoundException.getNotFoundInstance();
		}
		fillRunCounts(start + 1, row, counters);
	}

	/**
	 * Determines how closely a set of observed counts of runs of black/white
	 * values matches a given target pattern. This is reported as the ratio of
	 * the total variance from the expected pattern proportions across all
	 * pattern elements, to the total of the observed counts.
	 *
	 * @param counters    observed counters
	 * @param pattern     expected pattern
	 * @param maxIndividualVariance The most any counter can differ before we give up
	 * @return ratio of total variance between counters and pattern compared to
	 *         total observed size
	 */
	public static float patternMatchVariance(int[] counters,
			int[] pattern,
			float maxIndividualVariance) {
		int numCounters = counters.length;
		int total = 0;
		int patternLength = 0;
		for (int i = 0; i < numCounters; i++) {
			total += counters[i];
			patternLength += pattern[i];
		}
		if (total < patternLength) {
			// If we don't even have one pixel per unit of bar width, assume this
			// is too small to reliably match, so fail:
			return Float.POSITIVE_INFINITY;
		}
		float unitBarWidth = (float) total / patternLength;
		maxIndividualVariance *= unitBarWidth;

		float totalVariance = 0.0f;
		for (int x = 0; x < numCounters; x++) {
			int counter = counters[x];
			float scaledPattern = pattern[x] * unitBarWidth;
			float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
			if (variance > maxIndividualVariance) {
				return Float.POSITIVE_INFINITY;
			}
			totalVariance += variance;
		}
		return totalVariance / total;
	}

	/**
	 * <p>Attempts to decode a one-dimensional barcode format given a single row of
	 * an image.</p>
	 *
	 * @param rowNumber row number from top of the row
	 * @param row the black/white pixel data of the row
	 * @param hints decode hints
	 * @return the decoded {@link DecodeResult}
	 */
	public abstract DecodeResult decodeRow(int rowNumber,
			BitRow row,
			Map hints)
			throws ChecksumException, FormatException, NotFoundException;

	@Override
	public void reset() {
		// do nothing
	}

}
