// SharedHelpersLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// The library roles R8 merged into SharedHelpers, moved here line for line with their static instances: Guava
// Function, Firebase installations Clock, ML Kit face ComponentFactory, datatransport/ML Kit encoder Configurator,
// Crashlytics stack trimming, datatransport SchedulerConfig factory, threeten TemporalQuery, Glide pool resetter and
// unit transcoder, kotlin-reflect (EnumEntriesDeserializationSupport, ReceiverValue, DFS neighbours, ProtoBuf
// visibility map), Compose (Arrangement, selection/text-range internals, typeface adapter; R8-named layout.b),
// Tink's Mac EngineWrapper, ZXing's DataMatrix Writer, emoji2's span deletion and a security SDK's context
// singleton (with its string unscrambler). None has a public API that does it and no app code creates these
// kinds; the real libraries run their own copies. The app creates kind 11 (the ABHA consent check box's
// "Read More"), which stays in SharedHelpers.
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;
import androidx.camera.core.imagecapture.ImageCaptureControl;
import androidx.camera.core.processing.Operation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.common.base.Function;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.installations.time.Clock;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.googlecode.mp4parser.authoring.builder.Fragmenter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.crypto.Mac;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

final class SharedHelpersLibraryLambdas {
    public static SharedHelpers variant64;
    public static final SharedHelpers variant8 = new SharedHelpers(1);
    public static final SharedHelpers variant16 = new SharedHelpers(2);
    public static final SharedHelpers variant32 = new SharedHelpers(3);
    public static final SharedHelpers variant7 = new SharedHelpers(4);
    public static final SharedHelpers variant5 = new SharedHelpers(5);
    public static final HashVariant packageViewFactory = new HashVariant("PackageViewDescriptorFactory", 3);
    public static final SelectionWordAdjustment sizeOne = new SelectionWordAdjustment(1);
    public static final SelectionWordAdjustment sizeZero = new SelectionWordAdjustment(0);
    public static final androidx.compose.foundation.text.selection.b horizontalStart = new androidx.compose.foundation.text.selection.b(2);
    public static final androidx.compose.foundation.text.selection.b horizontalCenter = new androidx.compose.foundation.text.selection.b(1);
    public static final androidx.compose.foundation.text.selection.b horizontalEnd = new androidx.compose.foundation.text.selection.b(0);
    public static final SharedHelpers variant3 = new SharedHelpers(7);
    public static final SharedHelpers variant4 = new SharedHelpers(8);
    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        return IntCalc.fromCollection((Collection) obj);
    }

    @Override // com.google.firebase.installations.time.Clock
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override // kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport
    public Boolean canSynthesizeEnumEntries() {
        return null;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentLookup componentContainer) {
        return new MlKitFaceDetectorProvider((DetectorDependency) componentContainer.get(DetectorDependency.class));
    }

    @Override // com.google.firebase.encoders.config.Configurator
    public void configure(EncoderConfig encoderConfig) {
        // Each encoder is registered for two classes, so both types serialize with the same
        // encoder. Registering another encoder for one of these classes would change how that type
        // is written.
        encoderConfig.registerEncoder(CompatBadgeParameters.class, CompatBadgeParametersEncoder.INSTANCE);
        encoderConfig.registerEncoder(BadgeProgressIndicatorGravity.class, CompatBadgeParametersEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodableRecord.class, RecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(AbstractRecyclerViewAdapter.class, RecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(ValueInstantiationContext.class, InstantiationContextEncoder.INSTANCE);
        encoderConfig.registerEncoder(StringClobHandler.class, InstantiationContextEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodableInfo.class, InfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BioLinkDetector.class, InfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodableEvent.class, EventEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodableEventValue.class, EventEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodableContext.class, ContextEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodableContextValue.class, ContextEncoder.INSTANCE);
        encoderConfig.registerEncoder(AbstractTextContent.class, TextContentEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodableContentValue.class, TextContentEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodableDetails.class, DetailsEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodableDetailsValue.class, DetailsEncoder.INSTANCE);
        encoderConfig.registerEncoder(QueryDecomposer.class, QueryEncoder.INSTANCE);
        encoderConfig.registerEncoder(EncodableQueryValue.class, QueryEncoder.INSTANCE);
        encoderConfig.registerEncoder(AbstractFilterableTableView.class, TableViewEncoder.INSTANCE);
        encoderConfig.registerEncoder(PredicateParametersStack.class, TableViewEncoder.INSTANCE);
    }

    @Override // com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] elements) {
        HashMap map = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int count = 0;
        int repeatCount = 1;
        int lastIndex;
        for (int index = 0; index < elements.length; index = lastIndex + 1) {
            StackTraceElement element = elements[index];
            // The map holds, for each frame, the index where it was last seen, either as a single
            // frame or as the first frame of a matched cycle.
            Integer previous = (Integer) map.get(element);
            copyFrame: {
                if (previous != null) {
                    int previousIndex = previous;
                    int cycleLength = index - previousIndex;
                    // A cycle matches only if a full copy of it fits before the end of the trace;
                    // otherwise the frame is kept as an ordinary frame. For example, in A B A B A
                    // B, index 2 finds A at 0, gives a cycle length of 2, and compares elements
                    // 0..1 with 2..3.
                    if (index + cycleLength <= elements.length) {
                        int step = 0;
                        while (true) {
                            if (step >= cycleLength) {
                                int frameCount = index - previous.intValue();
                                // repeatCount counts the kept copies of the current cycle,
                                // starting at 1 for the first copy. With the limit of 10, at most
                                // 10 copies survive; later copies are skipped but still consumed.
                                if (repeatCount < 10) {
                                    System.arraycopy(elements, index, trimmed, count, frameCount);
                                    count += frameCount;
                                    repeatCount++;
                                }
                                frameCount--;
                                // Jumps past the whole matched block; the loop's + 1 lands on the
                                // first frame after it.
                                lastIndex = frameCount + index;
                                break copyFrame;
                            }
                            if (!elements[previousIndex + step].equals(elements[index + step])) {
                                break;
                            }
                            step++;
                        }
                    }
                }
                trimmed[count] = elements[index];
                count++;
                // Any frame that does not extend a cycle resets the counter, so a later cycle gets
                // its own allowance of 10.
                repeatCount = 1;
                lastIndex = index;
            }
            map.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // Equal length means no frames were dropped, so the original array is returned instead of
        // the copy.
        if (count < elements.length) {
            return result;
        }
        return elements;
    }

    @Override // com.google.android.datatransport.runtime.dagger.internal.Factory
    public Object get() {
        SystemClockQuery clock = new SystemClockQuery();
        HashMap map = new HashMap<>();
        Priority priority = Priority.DEFAULT;
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(priority, new ConfigValue(30000L, 86400000L, set));
        Priority priority2 = Priority.HIGHEST;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(priority2, new ConfigValue(1000L, 86400000L, set));
        Priority priority3 = Priority.VERY_LOW;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        map.put(priority3, new ConfigValue(86400000L, 86400000L, idleFlags));
        // Every Priority needs an entry. Adding a Priority value without a matching put here makes
        // this throw.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new PrioritySchedulerConfig(clock, map);
    }

    @Override // org.threeten.bp.temporal.TemporalQuery
    public Object queryFrom(TemporalAccessor temporalAccessor) {
        // LocalDate.from throws DateTimeException for accessors that carry no date.
        return LocalDate.from(temporalAccessor);
    }

    /**
     * Clears a pooled list so no entries carry over when it is reused.
     */
    @Override // com.bumptech.glide.util.pool.FactoryPools.Resetter
    public void reset(Object obj) {
        ((List) obj).clear();
    }

    @Override // kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
    public ReceiverType getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override // kotlin.reflect.jvm.internal.impl.protobuf.Internal.EnumLiteMap
    public Internal.EnumLite findValueByNumber(int i) {
        return ProtoBuf.Visibility.valueOf(i);
    }

    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    public Resource transcode(Resource resource, WriteCallback writeCallback) {
        // Identity transcode: the resource is returned as is.
        return resource;
    }

    @Override // androidx.compose.foundation.layout.Arrangement.Horizontal
    public void arrange(int totalSize, int[] sizes, LayoutDirection layoutDirection, Density density, int[] outPositions) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Only Ltr takes the first call. Every other direction goes through the second call with
        // its flag set to true.
        if (layoutDirection == LayoutDirection.Ltr) {
            androidx.compose.foundation.layout.b.c(totalSize, sizes, outPositions, false);
            return;
        }
        androidx.compose.foundation.layout.b.b(sizes, outPositions, true);
    }

    @Override // com.google.crypto.tink.subtle.EngineWrapper
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup.
        if (provider == null) {
            return Mac.getInstance(str);
        }
        return Mac.getInstance(str, provider);
    }

    /**
     * kind is read only by toString in this class, and toString has a case only for 9.
     */
    public SharedHelpers(InitToken token) {
        this.kind = 19;
    }

    @Override // com.google.zxing.Writer
    public PixelMatrix encode(String contents, BarcodeFormat barcodeFormat, HashMap hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (barcodeFormat != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got ".concat(String.valueOf(barcodeFormat)));
        }
        SymbolShapeHint symbolShapeHint = SymbolShapeHint.FORCE_NONE;
        SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
        if (requestedShape != null) {
            symbolShapeHint = requestedShape;
        }
        if (hints.get(EncodeHintType.MIN_SIZE) != null) {
            throw new ClassCastException();
        }
        if (hints.get(EncodeHintType.MAX_SIZE) != null) {
            throw new ClassCastException();
        }
        String codewords = com.google.zxing.datamatrix.encoder.b.a(contents, symbolShapeHint);
        SymbolLayout symbolInfo = SymbolLayout.lookup(codewords.length(), symbolShapeHint);
        int matrixHeight = symbolInfo.matrixHeight;
        int matrixWidth = symbolInfo.matrixWidth;
        int[] placement = EccCodec.FACTORS;
        int length = codewords.length();
        int dataCapacity = symbolInfo.dataCapacity;
        int errorCodewords = symbolInfo.errorCodewords;
        // The high-level encoding must fill the chosen symbol exactly; the lookup picks the symbol
        // from this same length and the shape hint.
        if (length != dataCapacity) {
            throw new IllegalArgumentException("The number of codewords does not match the selected symbol");
        }
        StringBuilder sb = new StringBuilder(dataCapacity + errorCodewords);
        sb.append(codewords);
        int blockCount = symbolInfo.interleavedBlockCount();
        if (blockCount == 1) {
            sb.append(EccCodec.encodeEcc(errorCodewords, codewords));
        } else {
            // With several blocks the builder is first grown to data plus error length, so each
            // block's error codewords can be written into their interleaved slots by index.
            sb.setLength(sb.capacity());
            int[] dataSizes = new int[blockCount];
            int[] errorSizes = new int[blockCount];
            for (int block = 0; block < blockCount; block++) {
                int blockNumber = block + 1;
                dataSizes[block] = symbolInfo.dataLengthForBlock(blockNumber);
                errorSizes[block] = symbolInfo.errorLengthPerBlock;
            }
            for (int block = 0; block < blockCount; block++) {
                StringBuilder sb2 = new StringBuilder(dataSizes[block]);
                // Data codeword d belongs to block d mod blockCount. For example, with 3 blocks,
                // block 1 takes codewords 1, 4, 7 and so on.
                for (int d = block; d < dataCapacity; d += blockCount) {
                    sb2.append(codewords.charAt(d));
                }
                String errorBlock = sb2.toString();
                String newError = EccCodec.encodeEcc(errorSizes[block], errorBlock);
                int charIndex = 0;
                int e = block;
                // Error codewords are interleaved the same way: the k-th error codeword of block b
                // goes to index dataCapacity + b + k * blockCount.
                while (e < errorSizes[block] * blockCount) {
                    sb.setCharAt(dataCapacity + e, newError.charAt(charIndex));
                    e += blockCount;
                    charIndex++;
                }
            }
        }
        String fullCodewords = sb.toString();
        int numCols;
        int numRows;
        // Placement fills only the data area; the finder and timing borders are added afterwards
        // in the grid.
        ModulePlacement bitMatrix = new ModulePlacement(fullCodewords, numCols = symbolInfo.horizontalRegions() * matrixWidth, numRows = symbolInfo.verticalRegions() * matrixHeight);
        int stride = bitMatrix.numCols;
        byte[] bits = (byte[]) bitMatrix.bits;
        int col = 0;
        int pos = 0;
        // Placement starts at row 4, column 0 and walks diagonals, alternating an up-right sweep
        // with a down-left sweep until both row and column leave the area. pos counts the
        // codewords placed so far.
        int row = 4;
        int rowBeforeLast;
        do {
            // The walk places a codeword in a fixed corner pattern when it reaches one of four
            // trigger spots. Each pattern applies only to certain column counts, which is why the
            // tests check numCols mod 4 or mod 8. All of them run before the diagonal sweeps, so
            // the sweeps skip those modules.
            if (row == numRows && col == 0) {
                int lastRow = numRows - 1;
                bitMatrix.placeModule(lastRow, 0, pos, 1);
                bitMatrix.placeModule(lastRow, 1, pos, 2);
                bitMatrix.placeModule(lastRow, 2, pos, 3);
                bitMatrix.placeModule(0, numCols - 2, pos, 4);
                int lastCol = numCols - 1;
                bitMatrix.placeModule(0, lastCol, pos, 5);
                bitMatrix.placeModule(1, lastCol, pos, 6);
                bitMatrix.placeModule(2, lastCol, pos, 7);
                bitMatrix.placeModule(3, lastCol, pos, 8);
                pos++;
            }
            rowBeforeLast = numRows - 2;
            if (row == rowBeforeLast && col == 0 && numCols % 4 != 0) {
                bitMatrix.placeModule(numRows - 3, 0, pos, 1);
                bitMatrix.placeModule(rowBeforeLast, 0, pos, 2);
                bitMatrix.placeModule(numRows - 1, 0, pos, 3);
                bitMatrix.placeModule(0, numCols - 4, pos, 4);
                bitMatrix.placeModule(0, numCols - 3, pos, 5);
                bitMatrix.placeModule(0, numCols - 2, pos, 6);
                int lastCol = numCols - 1;
                bitMatrix.placeModule(0, lastCol, pos, 7);
                bitMatrix.placeModule(1, lastCol, pos, 8);
                pos++;
            }
            if (row == rowBeforeLast && col == 0 && numCols % 8 == 4) {
                bitMatrix.placeModule(numRows - 3, 0, pos, 1);
                bitMatrix.placeModule(rowBeforeLast, 0, pos, 2);
                bitMatrix.placeModule(numRows - 1, 0, pos, 3);
                bitMatrix.placeModule(0, numCols - 2, pos, 4);
                int lastCol = numCols - 1;
                bitMatrix.placeModule(0, lastCol, pos, 5);
                bitMatrix.placeModule(1, lastCol, pos, 6);
                bitMatrix.placeModule(2, lastCol, pos, 7);
                bitMatrix.placeModule(3, lastCol, pos, 8);
                pos++;
            }
            if (row == numRows + 4 && col == 2 && numCols % 8 == 0) {
                int nextPos = pos + 1;
                int lastRow = numRows - 1;
                bitMatrix.placeModule(lastRow, 0, pos, 1);
                int lastCol = numCols - 1;
                bitMatrix.placeModule(lastRow, lastCol, pos, 2);
                int thirdLastCol = numCols - 3;
                bitMatrix.placeModule(0, thirdLastCol, pos, 3);
                int secondLastCol = numCols - 2;
                bitMatrix.placeModule(0, secondLastCol, pos, 4);
                bitMatrix.placeModule(0, lastCol, pos, 5);
                bitMatrix.placeModule(1, thirdLastCol, pos, 6);
                bitMatrix.placeModule(1, secondLastCol, pos, 7);
                bitMatrix.placeModule(1, lastCol, pos, 8);
                pos = nextPos;
            }
            // sweep upward-right
            while (true) {
                // A negative byte marks a module not yet filled. Modules already taken by a corner
                // pattern or an earlier codeword are skipped, and pos advances only when a
                // codeword is actually placed.
                if (row < numRows && col >= 0 && bits[row * stride + col] < 0) {
                    bitMatrix.placeCharacter(row, col, pos);
                    pos++;
                }
                int nextRow = row - 2;
                int nextCol = col + 2;
                if (nextRow < 0 || nextCol >= numCols) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            // Moves to the start of the next down-left diagonal: one row up and five columns right
            // of where the up-right sweep stopped.
            row--;
            col += 5;
            // sweep downward-left
            while (true) {
                if (row >= 0 && col < numCols && bits[row * stride + col] < 0) {
                    bitMatrix.placeCharacter(row, col, pos);
                    pos++;
                }
                int nextRow = row + 2;
                int nextCol = col - 2;
                if (nextRow >= numRows || nextCol < 0) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            // Moves to the start of the next up-right diagonal: five rows down and one column
            // left.
            row += 5;
            col--;
        } while (row < numRows || col < numCols);
        int lastCol = numCols - 1;
        int lastRow = numRows - 1;
        // If the bottom-right module is still empty after the walk, this fixed fill sets it and
        // the module two columns to the left on the row above. numCols is reduced here and not
        // read again; the widths below are recomputed from symbolInfo.
        if (bits[lastRow * stride + lastCol] < 0) {
            byte set = (byte) 1;
            bits[lastRow * stride + lastCol] = set;
            numCols -= 2;
            bits[rowBeforeLast * stride + numCols] = set;
        }
        int symbolWidth = symbolInfo.horizontalRegions() * matrixWidth;
        int symbolHeight = symbolInfo.verticalRegions() * matrixHeight;
        // Each region gains two modules in each direction: a solid left column and bottom row,
        // plus an alternating top row and right column. For example, one 10 by 10 region becomes a
        // 12 by 12 grid.
        ModuleGrid grid = new ModuleGrid(symbolInfo.horizontalRegions() * matrixWidth + (symbolInfo.horizontalRegions() << 1), symbolInfo.verticalRegions() * matrixHeight + (symbolInfo.verticalRegions() << 1));
        int matrixY = 0;
        for (int y = 0; y < symbolHeight; y++) {
            int regionRow = y % matrixHeight;
            // The top border row of a region alternates, starting with a set module at x = 0.
            if (regionRow == 0) {
                int matrixX = 0;
                for (int x = 0; x < symbolInfo.horizontalRegions() * matrixWidth + (symbolInfo.horizontalRegions() << 1); x++) {
                    grid.set(matrixX, matrixY, x % 2 == 0);
                    matrixX++;
                }
                matrixY++;
            }
            int matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                int regionCol = x % matrixWidth;
                if (regionCol == 0) {
                    // Solid left edge of each region.
                    grid.set(matrixX, matrixY, true);
                    matrixX++;
                }
                grid.set(matrixX, matrixY, bits[y * stride + x] == 1);
                int nextX = matrixX + 1;
                if (regionCol == matrixWidth - 1) {
                    // The right edge of each region alternates with y.
                    grid.set(nextX, matrixY, y % 2 == 0);
                    matrixX += 2;
                } else {
                    matrixX = nextX;
                }
            }
            int nextY = matrixY + 1;
            // Solid bottom edge after a region's last row; matrixY then skips past it.
            if (regionRow == matrixHeight - 1) {
                int fillX = 0;
                for (int x = 0; x < symbolInfo.horizontalRegions() * matrixWidth + (symbolInfo.horizontalRegions() << 1); x++) {
                    grid.set(fillX, nextY, true);
                    fillX++;
                }
                matrixY += 2;
            } else {
                matrixY = nextY;
            }
        }
        int gridWidth = grid.width;
        int gridHeight = grid.height;
        // The scale is the largest whole number of pixels per module that fits the grid into at
        // least 512 pixels in both directions, and the leftover is split evenly as padding. For
        // example, a 14 by 14 grid gets 36 pixels per module: 504 pixels are used, leaving 4
        // pixels of padding on each side.
        int max = Math.max(512, gridWidth);
        int max2 = Math.max(512, gridHeight);
        int min = Math.min(max / gridWidth, max2 / gridHeight);
        int leftPadding = (max - gridWidth * min) / 2;
        int topPadding = (max2 - gridHeight * min) / 2;
        PixelMatrix output;
        // A grid wider or taller than 512 modules ends up with a scale of 1, so it is drawn one
        // pixel per module with no padding.
        if (512 >= gridHeight && 512 >= gridWidth) {
            output = new PixelMatrix(512, 512);
        } else {
            output = new PixelMatrix(gridWidth, gridHeight);
            leftPadding = 0;
            topPadding = 0;
        }
        int[] array = output.bits;
        int arrayLength = array.length;
        // The output starts all zero, so only set modules need drawing.
        for (int p = 0; p < arrayLength; p++) {
            array[p] = 0;
        }
        int inputY = 0;
        while (inputY < gridHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < gridWidth) {
                if (grid.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, topPadding, min, min);
                }
                inputX++;
                outputX += min;
            }
            inputY++;
            // topPadding doubles as the current output row; it advances by one module height per
            // grid row.
            topPadding += min;
        }
        return output;
    }

    @Override // kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors
    public Iterable getNeighbors(Object obj) {
        ClassifierDescriptor descriptor = (ClassDescriptor) obj;
        int marker = SupertypeSupport.marker;
        Collection supertypes = descriptor.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        TypeSequence sequence = kotlin.sequences.a.e0(CollectionFirsts.asSequence((Iterable) supertypes), SupertypeMapper.INSTANCE);
        return new SequenceIterable(sequence, 2);
    }

    /** Unscrambles {@code data} in place using {@code key}. */
    public static void unscramble(byte[] data, byte[] key) {
        // Runs as a state machine that rewrites data in place. The first pass combines data and
        // key four bytes at a time, and the remaining length mod 4 bytes are handled afterwards.
        // key is read at the same indices as data, so it must be at least data.length bytes long.
        byte[] input = data;
        byte[] keyBytes = null;
        int index = 0;
        int offset = 0;
        int remainder = 0;
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = shifted + high - (shifted & high);
            int selector = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            int nextState = 145880015;
            state = 1298988808;
            int hasWords = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int notNegIndex = ~negIndex;
                        int target = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[target];
                        int sameLength = buffer.length;
                        byte next = keyBytes[(sameLength ^ notNegIndex) + (negIndex | sameLength) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        keyBytes[target] = (byte) ((byte) ((byte) 2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[pos3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHigh));
                        int pos1 = BitMath.merge(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataTop = (byte) buffer[pos3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[pos2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = buffer[pos1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (xored & 2 | -1983400303 - xored);
                        buffer[offset] = (byte) word;
                        buffer[pos1] = (byte) (word >>> 8);
                        buffer[pos2] = (byte) (word >>> 16);
                        buffer[pos3] = (byte) (word >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negTail = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = (length ^ negTail) + (length & negTail) * 2;
                        int before = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (before != 0) {
                            nextState = 196573321;
                        }
                        if (before != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        index = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int combined = IntCalc.mix(negIndex, length);
                        int dataLength = buffer.length;
                        byte dataByte = buffer[(dataLength ^ negIndex) + (dataLength & negIndex) * 2];
                        int keyLength = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & keyLength) * 2 - (keyLength ^ posIndex)];
                        buffer[BitOps.add(length & 2 | combined, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        remainder = (0xebda5001 | index) + (0x1425affe | index);
                        long position = index;
                        long limit = 2;
                        int before = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (before != 0) {
                            state = 196573321;
                        }
                        if (before != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        if ((length ^ tail) - (~length & tail) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            nextState = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        remainder = buffer.length % 4;
                        long position = remainder;
                        long limit = 1;
                        int before = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (before != 0) {
                            state = 196573321;
                        }
                        if (before != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Returns the shared ContextSingleton, creating it from context on the first call. The lock is
     * this SharedHelpers instance, so calls made through different SharedHelpers objects are not
     * serialized against each other. The parameter name used in the null check is produced at run
     * time by unscramble.
     */
    public synchronized ContextSingleton getSingleton(Context context) {
        byte[] encodedName = {-81, -29, 63, 87, 40, 54, 114};
        byte[] nameKey = new byte[8];
        int lengthMask = (~SharedHelpers.class.getName().length() | 0x328f535) & 0x2ac0830b;
        int lengthBits = SharedHelpers.class.getName().length() & 0x2cc4122e;
        int offset = MaskMath.combine(lengthBits, -lengthBits - 1 | 0xfbfbefdb, 67375141, lengthMask);
        long base = 784634671;
        long offsetBits = offset;
        long interleaved = ((((base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((base >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((offsetBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((offsetBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((offsetBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((offsetBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long part3 = interleaved >>> 48 & 0x5555L;
        long part3Pairs = (part3 | part3 >>> 1) & 0x33333333L;
        long part3Nibbles = (part3Pairs | part3Pairs >>> 2) & 0xf0f0f0fL;
        long part2 = interleaved >>> 32 & 0x5555L;
        long part2Pairs = (part2 >>> 1 | part2) & 0x33333333L;
        long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
        long part1 = interleaved >>> 16 & 0x5555L;
        long part1Pairs = (part1 >>> 1 | part1) & 0x33333333L;
        long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
        long part0 = interleaved & 0x5555L;
        long part0Pairs = (part0 >>> 1 | part0) & 0x33333333L;
        long part0Nibbles = (part0Pairs | part0Pairs >>> 2) & 0xf0f0f0fL;
        nameKey[(int) ((part0Nibbles | part0Nibbles >>> 4) & 0xff00ffL | (((part1Nibbles >>> 4 | part1Nibbles) & 0xff00ffL) << 8)
                + ((((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16) + (((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24)))] = -88;
        nameKey[1] = -66;
        nameKey[2] = -33;
        nameKey[3] = -127;
        nameKey[4] = 77;
        nameKey[5] = 78;
        nameKey[6] = 6;
        nameKey[7] = 113;
        unscramble(encodedName, nameKey);
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullParameter(context, new String(encodedName, charset).intern());
        // Later calls return the existing instance, and their context is ignored.
        if (ContextSingleton.instance == null) {
            ContextSingleton.instance = new ContextSingleton(context);
        }
        ContextSingleton current = ContextSingleton.instance;
        if (current != null) {
            return current;
        }
        int nameLength = SharedHelpers.class.getName().length();
        int negated = ~nameLength - nameLength + nameLength;
        byte[] encodedMessage = {(byte) (((~negated & 0x44e1da42) + negated | 0xf6b9a6fe) + 155605250
                + (SharedHelpers.class.getName().length() & 0x9260115 | 0x300014) ^ 0xf689a6d0), -120, -5, -65, 15, 115, -28,
                (byte) (((~SharedHelpers.class.getName().length() | 0xa184e3a9) & 0x5144009c)
                + (SharedHelpers.class.getName().length() & 0x70610014 | 0x20212000) ^ 0x8e9adf30)};
        unscramble(encodedMessage, new byte[]{-56, -44, 30, 105, 10, 47, 49, 107});
        NullChecks.fail(new String(encodedMessage, charset).intern());
        throw null;
    }

    /**
     * Deletes the text around a caret, widened to cover every DeletableSpan found in that range,
     * so such a span is removed whole. Returns false and deletes nothing in these cases: the
     * editable is null, a length is negative, there is a selection rather than a caret, the range
     * cannot be resolved, or no such span is found.
     */
    public static boolean deleteSurroundingSpans(SpanInputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                // In code point mode a surrogate pair counts as one unit. An unpaired surrogate in
                // the walked range sets the start or end to -1, and the method then returns false.
                if (inCodePoints) {
                    int max = Math.max(beforeLength, 0);
                    int length = editable.length();
                    findStart: {
                        if (selectionStart >= 0 && length >= selectionStart && max >= 0) {
                            invalidStart: while (true) {
                                boolean z2 = false;
                                while (true) {
                                    if (max == 0) {
                                        break findStart;
                                    }
                                    // Reaching the start of the text clamps the start to 0, unless
                                    // a low surrogate is still waiting for its high half.
                                    if (--selectionStart < 0) {
                                        if (z2) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (z2) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        max--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        max--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    z2 = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    int max2 = Math.max(afterLength, 0);
                    end = editable.length();
                    findEnd: {
                        if (selectionEnd >= 0 && end >= selectionEnd && max2 >= 0) {
                            invalidEnd: while (true) {
                                boolean z3 = false;
                                while (true) {
                                    if (max2 == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    // Reaching the end of the text stops the walk there, unless a
                                    // high surrogate is still waiting for its low half.
                                    if (selectionEnd >= end) {
                                        if (z3) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt2 = editable.charAt(selectionEnd);
                                    if (z3) {
                                        if (!Character.isLowSurrogate(charAt2)) {
                                            break invalidEnd;
                                        }
                                        max2--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt2)) {
                                        max2--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt2)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    z3 = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // In char mode the range is only clamped to the text bounds; surrogate pairs
                    // may be split.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                DeletableSpan[] spans = editable.getSpans(selectionStart, end, DeletableSpan.class);
                if (spans != null && spans.length > 0) {
                    for (DeletableSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The range grows to the union of itself and every span found, so spans
                        // reaching outside it are still deleted completely.
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // The bounds are clamped again because span edges come straight from the
                    // editable.
                    int max3 = Math.max(selectionStart, 0);
                    int min = Math.min(end, editable.length());
                    connection.beginBatchEdit();
                    editable.delete(max3, min);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }
    public TypefaceResult resolveTypeface(TypefaceLookup typefaceRequest, PlatformFontLoader platformFontLoader, Function1 function1, Function1 function12) {
        Intrinsics.checkNotNullParameter(typefaceRequest, "typefaceRequest");
        int style = typefaceRequest.style;
        FontWeightValue weight = typefaceRequest.weight;
        Intrinsics.checkNotNullParameter(platformFontLoader, "platformFontLoader");
        Intrinsics.checkNotNullParameter(function1, "onAsyncCompletion");
        Intrinsics.checkNotNullParameter(function12, "createDefaultTypeface");
        FontFamilyValue family = typefaceRequest.family;
        Typeface typeface;
        // A null family and the platform default both resolve to the default typeface, and a
        // KeyLabelPair resolves by its name. Any other family gives null.
        if (family == null ? true : family instanceof PlatformDefaultFamily) {
            Intrinsics.checkNotNullParameter(weight, "fontWeight");
            typeface = TypefaceFactory.create(null, weight, style);
        } else {
            if (!(family instanceof KeyLabelPair)) {
                return null;
            }
            KeyLabelPair named = (KeyLabelPair) family;
            Intrinsics.checkNotNullParameter(weight, "fontWeight");
            typeface = TypefaceFactory.create(named.name, weight, style);
        }
        return new ResolvedTypeface(typeface, true);
    }
    /**
     * range packs the start in the high 32 bits and the end in the low 32 bits. Each end is
     * clamped to [0, lastIndex] and mapped through function1 to a packed range. The result takes
     * the start half of the first mapping and the end half of the second; for a reversed range the
     * halves are swapped so the direction is kept. For example, with "hello" (lastIndex 4), an end
     * of 9 is clamped to 4 before mapping.
     */
    public static final long mapTextRange(TextLayoutData layout, long range, Function1 function1) {
        TextLayoutInputData input = layout.layoutInput;
        // Empty text returns PackedRange.Zero without calling function1.
        if (input.annotatedText.text.length() == 0) {
            return PackedRange.Zero;
        }
        int lastIndex = JsonUtil.lastIndex(input.annotatedText);
        int min = PackedRange.MAX_INDEX;
        long start = ((PackedRange) function1.invoke(ByteWriter.coerceIn((int) (range >> 32), 0, lastIndex))).packedValue;
        long end = ((PackedRange) function1.invoke(ByteWriter.coerceIn((int) (range & 0xffffffffL), 0, lastIndex))).packedValue;
        return ReflectUtil.packRange((int) (PackedRange.isReversed(range) ? start & 0xffffffffL : start >> 32), (int) (PackedRange.isReversed(range) ? end >> 32 : end & 0xffffffffL));
    }
}
