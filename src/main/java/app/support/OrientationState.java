/*
 * Bundles several unrelated helpers into one class whose four shared fields (target, buffer,
 * state, mode) mean different things depending on the kind the constructor picks. The roles are a
 * messenger IPC client singleton, a camera handler thread, PDF417 row-indicator pruning with a
 * codeword table dump, lazy grid item measurement, modifier node chain edits, content-URI bitmap
 * loading with downsampling and printing, keyframe animation, a barcode decoder factory, and a
 * wrapper around an Android Paint. Most instance methods cast those fields to the types their own
 * role stores there. Calling a method on an instance built for another role can therefore fail
 * with a ClassCastException or NullPointerException. The bitmap and camera roles lock on the
 * object kept in state, while the IPC client synchronizes on the instance itself.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.Log;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.node.DiffCallback;
import androidx.compose.ui.unit.LayoutDirection;

import app.support.kf5;

import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.tasks.Task;
import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.DecoderFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each interface method reads the shared fields under the role that owns them: the Paint methods
 * use target as an android.graphics.Paint and buffer as its Shader, the animation methods use
 * target as the keyframe map and mode as the duration, and the decoder factory reads buffer,
 * target, state and mode as hint inputs.
 */
public final class OrientationState implements Paint, DecoderFactory, DiffCallback, VectorizedDurationBasedAnimationSpec {
    /**
     * Created lazily by getInstance under the class lock; holds the kind 0 IPC client.
     */
    public static OrientationState sInstance;
    public static OrientationState fallbackInstance;
    // Selects which role this instance plays; the constructors set it.
    public final int kind;
    /**
     * Untyped slots reused by every role, each cast by the method that reads it; for example the
     * keyframe role keeps its reusable value vector in buffer and its velocity vector in state,
     * while the bitmap and camera roles use state as a lock object.
     */
    public Object buffer;
    public Object state;
    public Object target;
    public int mode;

    /**
     * Sets only kind and leaves buffer, state, target and mode at null or zero.
     */
    public OrientationState(int kind) {
        this.kind = kind;
    }

    /**
     * Synchronized so concurrent first calls create a single client; it runs on a one-thread
     * scheduled pool whose configuration cannot be changed through the returned wrapper.
     */
    public static synchronized OrientationState getInstance(Context context) {
        if (sInstance == null) {
            zze.zza();
            sInstance = new OrientationState(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory3("MessengerIpcClient"))));
        }
        return sInstance;
    }

    public static Bitmap toGrayscale(Bitmap bitmap, int i) {
        // Any value other than 1 returns the input bitmap itself, not a copy.
        if (i != 1) {
            return bitmap;
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        android.graphics.Paint paint = new android.graphics.Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 maps each pixel to gray while keeping alpha; the result is a new ARGB_8888
        // bitmap of the same size.
        colorMatrix.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        // Detaches the canvas from the new bitmap once drawing is done.
        canvas.setBitmap(null);
        return bitmapCreateBitmap;
    }

    public void printImage(Uri uri) {
        // target must be the Context from the kind 7 constructor; mode, which that constructor
        // sets to 2, is handed to the adapter.
        BitmapPrintAdapter adapter = new BitmapPrintAdapter(this, uri, mode);
        PrintManager printManager = (PrintManager) ((Context) target).getSystemService("print");
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        // 2 is PrintAttributes.COLOR_MODE_COLOR.
        builder.setColorMode(2);
        builder.setMediaSize(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE);
        printManager.print("Print Preview", adapter, builder.build());
    }

    /**
     * Removes the child of the node held in target from the doubly linked chain, detaching it
     * first if it is attached, and leaves target on that child's former parent.
     */
    public void removeNode() {
        // Throws through checkNotNull when target has no child.
        ModifierNode node = ((ModifierNode) target).child;
        Intrinsics.checkNotNull(node);
        target = node;
        boolean attached = node.isAttached;
        if (attached) {
            if (!attached) {
                throw new IllegalStateException("Check failed.");
            }
            if (node.coordinator == null) {
                throw new IllegalStateException("Check failed.");
            }
            // onDetach runs while the node is still linked; isAttached is cleared only after it
            // returns.
            node.onDetach();
            node.isAttached = false;
        }
        ModifierNode parent = node.parent;
        ModifierNode child = node.child;
        // Splices parent and child together and clears the removed node's links in both
        // directions, so it no longer points into the chain.
        if (parent != null) {
            parent.child = child;
            node.parent = null;
        }
        if (child != null) {
            child.parent = parent;
            node.child = null;
        }
        // A removed node without a parent fails here, after it has already been unlinked.
        Intrinsics.checkNotNull(parent);
        target = parent;
    }

    /**
     * Grid item measurer role (kind 5): the item provider goes in target, the measure scope in
     * buffer, the item factory in state and the int argument in mode.
     */
    public OrientationState(LazyGridItemProvider lazyGridItemProvider, LazyLayoutMeasureScope lazyLayoutMeasureScope, int i, LazyGridMeasuredItemFactory lazyGridMeasuredItemFactory) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(lazyGridItemProvider, "itemProvider");
        this.target = lazyGridItemProvider;
        this.buffer = lazyLayoutMeasureScope;
        this.mode = i;
        this.state = lazyGridMeasuredItemFactory;
    }

    /**
     * Kind 2 role around a lazily created camera HandlerThread; state is the lock, and mode starts
     * at 0, so ensureHandler throws until mode is made positive.
     */
    public OrientationState() {
        this.kind = 2;
        this.mode = 0;
        this.state = new Object();
    }

    /**
     * Builds the measured item for index i from its key and placeables plus the factory's layout
     * settings; i2 passes through to the item unchanged.
     */
    public MeasuredGridItem measureItem(int i, int i2, long j) {
        Object key = ((LazyGridItemProvider) this.target).b(i);
        List placeables = ((LazyLayoutMeasureScope) this.buffer).d1(i, j);
        int crossAxisSize;
        // The cross-axis size comes from whichever dimension the constraints fix: a fixed width
        // wins, otherwise the height must be fixed or the call throws.
        if (ConstraintsMath.hasFixedWidth(j)) {
            crossAxisSize = ConstraintsMath.getMinWidth(j);
        } else {
            if (!ConstraintsMath.hasFixedHeight(j)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            crossAxisSize = ConstraintsMath.getMinHeight(j);
        }
        LazyGridMeasuredItemFactory lazyGridMeasuredItemFactory = (LazyGridMeasuredItemFactory) this.state;
        Intrinsics.checkNotNullParameter(key, "key");
        LayoutDirection layoutDirection = lazyGridMeasuredItemFactory.measureScope.getLayoutDirection();
        return new MeasuredGridItem(i, key, lazyGridMeasuredItemFactory.isVertical, crossAxisSize, i2, lazyGridMeasuredItemFactory.reverseLayout, layoutDirection, lazyGridMeasuredItemFactory.beforeContentPadding, lazyGridMeasuredItemFactory.afterContentPadding, placeables, lazyGridMeasuredItemFactory.visualOffset, lazyGridMeasuredItemFactory.animator);
    }

    /**
     * Decodes the content behind uri with the given options through the Context in target; an
     * unreadable uri propagates FileNotFoundException from openInputStream.
     */
    public Bitmap loadBitmap(Uri uri, BitmapFactory.Options options) throws FileNotFoundException {
        if (uri == null) {
            throw new IllegalArgumentException("bad argument to loadBitmap");
        }
        Context context = (Context) this.target;
        InputStream inputStreamOpenInputStream = null;
        try {
            inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(inputStreamOpenInputStream, null, options);
        } finally {
            // The stream is closed on every path, including when decoding throws; a failure while
            // closing is ignored.
            if (inputStreamOpenInputStream != null) {
                try {
                    inputStreamOpenInputStream.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    // Finds the keyframes around the play time and eases between them.
    @Override
    public AnimVector h(long l, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        // Play time arrives in nanoseconds, becomes whole milliseconds, and is clamped to 0..mode,
        // the duration in milliseconds.
        long playTimeMillis = l / 1000000L;
        int endTime = mode;
        int clampedTime = (int) RangeMath.coerceIn(playTimeMillis - 0, 0L, endTime);
        LinkedHashMap keyframes = (LinkedHashMap) this.target;
        // An exact keyframe time short-circuits: the result is the vector from the pair the lookup
        // returns, with no easing.
        if (keyframes.containsKey(clampedTime)) {
            return (AnimVector) ((Pair) kotlin.collections.a.r0(keyframes, clampedTime)).getFirst();
        }
        // Past the keyframes the ends are fixed: at or beyond the duration the target value, at
        // zero the initial value.
        if (clampedTime >= endTime) {
            return targetValue;
        }
        if (clampedTime <= 0) {
            return initialValue;
        }
        // Scans for the latest keyframe before the time, which supplies the start value and
        // easing, and the earliest keyframe after it, which replaces the target and end time;
        // without such keyframes the segment runs from the initial value at 0 to the target value
        // at mode.
        Iterator iterator = keyframes.entrySet().iterator();
        Easing easing = EasingDefaults.defaultEasing;
        AnimVector startValue = initialValue;
        int startTime = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int time = ((Number) entry.getKey()).intValue();
            Pair value = (Pair) entry.getValue();
            if (clampedTime > time && time >= startTime) {
                startValue = (AnimVector) value.getFirst();
                easing = (Easing) value.getSecond();
                startTime = time;
                continue;
            }
            if (clampedTime < time && time <= endTime) {
                targetValue = (AnimVector) value.getFirst();
                endTime = time;
            }
        }
        // Example: one keyframe at 100 ms, mode 300 and time 200 ms give start 100, end 300 and
        // fraction easing(0.5).
        float fraction = easing.transform((float) (clampedTime - startTime) / (endTime - startTime));
        // The value and velocity vectors are allocated together on first use and then reused, so
        // every call returns the same buffer object and overwrites the previous result.
        if ((AnimVector) this.buffer == null) {
            this.buffer = initialValue.newInstance();
            this.state = initialValue.newInstance();
        }
        int size = startValue.getSize();
        for (int i = 0; i < size; i++) {
            AnimVector valueVector = (AnimVector) this.buffer;
            if (valueVector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            float start = startValue.get(i);
            float end = targetValue.get(i);
            ValueConverter converter = androidx.compose.animation.core.g.a;
            // Linear blend of the start and end components by the eased fraction.
            valueVector.set(i, end * fraction + (1 - fraction) * start);
        }
        AnimVector valueVector = (AnimVector) this.buffer;
        if (valueVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        return valueVector;
    }

    // Velocity from the value change over the last millisecond.
    @Override
    public AnimVector l(long j, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        // Converts nanoseconds to milliseconds clamped to the duration; at time zero the caller's
        // initial velocity is returned unchanged.
        long playTimeMillis = j / 1000000L;
        long clampedTime = RangeMath.coerceIn(playTimeMillis - 0, 0L, mode);
        if (clampedTime <= 0L) {
            return initialVelocity;
        }
        // Samples the value one millisecond before the clamped time and at it through h.
        AnimVector startNum = h((clampedTime - 1L) * 1000000L, initialValue, targetValue, initialVelocity);
        AnimVector endNum = h(clampedTime * 1000000L, initialValue, targetValue, initialVelocity);
        if (((AnimVector) this.buffer) == null) {
            this.buffer = initialValue.newInstance();
            this.state = initialValue.newInstance();
        }
        int size = startNum.getSize();
        for (int i = 0; i < size; i++) {
            AnimVector velocityVector = (AnimVector) this.state;
            if (velocityVector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            // Multiplying the per-millisecond difference by 1000 gives a per-second figure,
            // written into the shared velocity vector in state.
            velocityVector.set(i, (startNum.get(i) - endNum.get(i)) * 1000.0f);
        }
        AnimVector velocityVector = (AnimVector) this.state;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        return velocityVector;
    }

    @Override
    public long c(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Delegates the duration computation to IdleEmitter, passing this spec.
        return IdleEmitter.durationNanos(this, initialValue, targetValue, initialVelocity);
    }

    /**
     * Later puts override earlier ones: hints in buffer beat the caller's map, and a non-null
     * format set in target or character set in state replaces those two hints.
     */
    @Override
    public BarcodeDecoder g(HashMap map) {
        BarcodeDecoder dampedBarcodeReader;
        EnumMap enumMap = new EnumMap(DecodeHintType.class);
        enumMap.putAll(map);
        if (((EnumMap) this.buffer) != null) {
            enumMap.putAll((Map) this.buffer);
        }
        Set set = (Set) this.target;
        if (set != null) {
            enumMap.put(DecodeHintType.POSSIBLE_FORMATS, set);
        }
        String str = (String) this.state;
        if (str != null) {
            enumMap.put(DecodeHintType.CHARACTER_SET, str);
        }
        MultiFormatBarcodeReader multiFormatBarcodeReader = new MultiFormatBarcodeReader();
        multiFormatBarcodeReader.setHints(enumMap);
        // mode picks the decoder: 1 inverted, 2 a mixed decoder with alternating on, and 0 or any
        // other value the plain decoder.
        int i = this.mode;
        if (i == 0) {
            dampedBarcodeReader = new BarcodeDecoder(multiFormatBarcodeReader);
        } else if (i == 1) {
            dampedBarcodeReader = new InvertedBarcodeDecoder(multiFormatBarcodeReader);
        } else if (i != 2) {
            dampedBarcodeReader = new BarcodeDecoder(multiFormatBarcodeReader);
        } else {
            MixedBarcodeDecoder mixedBarcodeDecoder = new MixedBarcodeDecoder(multiFormatBarcodeReader);
            mixedBarcodeDecoder.alternating = true;
            dampedBarcodeReader = mixedBarcodeDecoder;
        }
        return dampedBarcodeReader;
    }

    @Override
    public AnimVector f(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Delegates the end velocity to IdleEmitter with this spec.
        return IdleEmitter.endVelocity(this, initialValue, targetValue, initialVelocity);
    }

    /**
     * Reads the image bounds first, then decodes with a power-of-two sample size so the longer
     * side ends at most 3500 pixels; returns null when the bounds cannot be read.
     */
    public Bitmap getScaledBitmap(Uri uri) throws FileNotFoundException {
        if (uri == null) {
            throw new IllegalArgumentException("bad argument to getScaledBitmap");
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled; this pass returns no
        // pixels.
        options2.inJustDecodeBounds = true;
        loadBitmap(uri, options2);
        int outWidth = options2.outWidth;
        int outHeight = options2.outHeight;
        if (outWidth > 0 && outHeight > 0) {
            int maxSide = Math.max(outWidth, outHeight);
            int sampleSize = 1;
            // Example: 8000 by 6000 halves to 4000 and then 2000, giving sample size 4 and a 2000
            // by 1500 decode.
            while (maxSide > 3500) {
                maxSide >>>= 1;
                sampleSize <<= 1;
            }
            // Skips decoding when the sample size would scale the shorter side down to zero.
            if (sampleSize > 0 && Math.min(outWidth, outHeight) / sampleSize > 0) {
                BitmapFactory.Options options;
                // The options in flight are published in buffer under the lock in state and
                // cleared in finally, so buffer is non-null only while a decode runs.
                synchronized (this.state) {
                    options = new BitmapFactory.Options();
                    this.buffer = options;
                    options.inMutable = true;
                    options.inSampleSize = sampleSize;
                }
                try {
                    return loadBitmap(uri, options);
                } finally {
                    synchronized (this.state) {
                        this.buffer = null;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public int i() {
        return 0;
    }

    @Override
    public boolean a() {
        return false;
    }

    /**
     * Paint role: target holds the native paint that every getter and setter below reads or
     * changes.
     */
    @Override
    public android.graphics.Paint b() {
        return (android.graphics.Paint) this.target;
    }

    @Override
    public Shader e() {
        return (Shader) this.buffer;
    }

    @Override
    public void j(long l) {
        // Converts the color long to a 32-bit ARGB int before setting it on the paint.
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "$this$setNativeColor");
        paintB.setColor(ColorConversions.toArgb(l));
    }

    /**
     * Returns the blend mode last stored by setBlendMode rather than reading it back from the
     * paint.
     */
    @Override
    public int k() {
        return this.mode;
    }

    /**
     * Wraps the current node in a new parent built from element i of the list in state, moves
     * target to that parent, and ORs its kind bits into the running union in mode, which the new
     * node records as its aggregate; mode 0b01 and kindSet 0b100 give 0b101.
     */
    public void updateNode(int i) {
        ModifierNode node = (ModifierNode) this.target;
        ModifierNode parent = ModifierChain.createParentNode((Modifier.Element) ((ObjectArrayList) this.state).items[i], node);
        this.target = parent;
        parent.aggregateKindSet = this.mode |= parent.kindSet;
    }

    /**
     * Modifier chain role (kind 6): target is the current node, mode the starting aggregate kind
     * bits, buffer and state the before and after element lists.
     */
    public OrientationState(ModifierChain chain, ModifierNode node, int i, ObjectArrayList before, ObjectArrayList after) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(node, "node");
        this.target = node;
        this.mode = i;
        this.buffer = before;
        this.state = after;
    }

    /**
     * Stores the mode so k can report it, then applies it to the paint.
     */
    public void setBlendMode(int i) {
        this.mode = i;
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "$this$setNativeBlendMode");
        BlendModeHelper.INSTANCE.setBlendMode(paintB, i);
    }

    public void setColorFilter(ColorFilterHolder colorFilter) {
        this.state = colorFilter;
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        // A null holder clears the paint's filter.
        paintB.setColorFilter(colorFilter != null ? colorFilter.nativeFilter : null);
    }

    /**
     * Nulls codewords in a row indicator column whose row numbers cannot follow the rows already
     * accepted, walking from the top to the bottom of the bounding box on the column's own side; a
     * null column is ignored.
     */
    public void pruneCandidates(EditTextState column) {
        if (column != null) {
            RowIndicatorColumn indicatorColumn = (RowIndicatorColumn) column;
            PdfCodeword metadata = (PdfCodeword) this.target;
            PdfCodeword[] codewords = (PdfCodeword[]) indicatorColumn.codewords;
            for (PdfCodeword codeword : codewords) {
                if (codeword != null) {
                    codeword.updateRowNumber();
                }
            }
            // Row numbers are refreshed before removeIncorrectCodewords checks them against the
            // metadata in target.
            indicatorColumn.removeIncorrectCodewords(codewords, metadata);
            PdfBoundingBox boundingBox = (PdfBoundingBox) indicatorColumn.boundingBox;
            boolean isLeft = indicatorColumn.isLeft;
            kf5 top = isLeft ? boundingBox.topLeft : boundingBox.topRight;
            kf5 bottom = isLeft ? boundingBox.bottomLeft : boundingBox.bottomRight;
            int firstRow = indicatorColumn.codewordIndex((int) top.b);
            int lastRow = indicatorColumn.codewordIndex((int) bottom.b);
            int barcodeRow = -1;
            int maxRowHeight = 1;
            int currentRowHeight = 0;
            // Iteration stops before lastRow, so the codeword at the bottom edge is not checked.
            for (int index = firstRow; index < lastRow; index++) {
                PdfCodeword codeword = codewords[index];
                if (codeword != null) {
                    int rowNumber = codeword.rowNumber;
                    int rowDifference = rowNumber - barcodeRow;
                    // The same row extends the current run; the next row closes it and keeps the
                    // tallest run in maxRowHeight.
                    if (rowDifference == 0) {
                        currentRowHeight++;
                    } else {
                        if (rowDifference == 1) {
                            maxRowHeight = Math.max(maxRowHeight, currentRowHeight);
                            barcodeRow = codeword.rowNumber;
                        } else {
                            // Rows going backwards, at or past the metadata's rowNumber, or
                            // further ahead than the index allows are dropped outright.
                            if (rowDifference < 0 || rowNumber >= metadata.rowNumber || rowDifference > index) {
                                codewords[index] = null;
                                continue;
                            }
                            // A larger jump is scaled by the tallest run minus 2 and dropped if it
                            // reaches the index or any of that many preceding slots holds a
                            // codeword; barcodeRow 3, row 5 at index 10 and maxRowHeight 4 give 4,
                            // so slots 9 down to 6 must be empty.
                            if (maxRowHeight > 2) {
                                rowDifference *= maxRowHeight - 2;
                            }
                            boolean closePreviousFound = rowDifference >= index;
                            for (int i = 1; i <= rowDifference && !closePreviousFound; i++) {
                                closePreviousFound = codewords[index - i] != null;
                            }
                            if (closePreviousFound) {
                                codewords[index] = null;
                                continue;
                            }
                            barcodeRow = codeword.rowNumber;
                        }
                        // Both accepted cases start a new run of height 1.
                        currentRowHeight = 1;
                    }
                }
            }
        }
    }

    @Override
    public void d(Shader shader) {
        // Stores the shader so e can return it, then sets it on the paint.
        this.buffer = shader;
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        paintB.setShader(shader);
    }

    /**
     * Bitmap loading and printing role (kind 7): target is the Context, state the lock for the
     * in-flight options in buffer, and mode 2 is the value printImage hands to its adapter.
     */
    public OrientationState(Context context) {
        this.kind = 7;
        this.buffer = null;
        this.state = new Object();
        this.mode = 2;
        this.target = context;
    }

    /**
     * IPC client role (kind 0): state is the current connection that enqueue replaces when it
     * refuses a request, buffer the scheduler and target the application context.
     */
    public OrientationState(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 0;
        this.state = new MessengerConnection(this);
        this.mode = 1;
        this.buffer = scheduledExecutorService;
        this.target = context.getApplicationContext();
    }

    /**
     * Starts the CameraThread and its Handler once under the lock in state; later calls reuse the
     * Handler kept in target.
     */
    public void ensureHandler() {
        synchronized (this.state) {
            if ((Handler) this.target == null) {
                if (this.mode <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                Thread thread = new HandlerThread("CameraThread");
                this.buffer = thread;
                thread.start();
                this.target = new Handler(((HandlerThread) this.buffer).getLooper());
            }
        }
    }

    public void post(Runnable runnable) {
        // Holds the same lock across ensureHandler and the post; Java monitors are reentrant, so
        // the nested lock in ensureHandler does not block.
        synchronized (this.state) {
            ensureHandler();
            ((Handler) this.target).post(runnable);
        }
    }

    /**
     * Moves the 32-bit ARGB value into the upper half of a long and leaves the lower 32 bits zero;
     * sign extension from the cast is shifted out, so 0xFF0000FF becomes 0xFF0000FF00000000.
     */
    public long getColorLong() {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        long j = (long) paintB.getColor();
        int i = ColorMath.colorSpaceId;
        return j << 32;
    }

    public int getFilterQualityValue() {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        // Reports 1 when bitmap filtering is on and 0 otherwise; setFilterQuality only ever turns
        // it on.
        return paintB.isFilterBitmap() ? 1 : 0;
    }

    public int getStrokeCapValue() {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        android.graphics.Paint.Cap strokeCap = paintB.getStrokeCap();
        if (strokeCap == null) {
            return 0;
        }
        // Codes: BUTT and anything else 0, ROUND 1, SQUARE 2, matching setStrokeCap.
        switch (strokeCap) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            default:
                return 0;
        }
    }

    public int getStrokeJoinValue() {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        android.graphics.Paint.Join strokeJoin = paintB.getStrokeJoin();
        if (strokeJoin == null) {
            return 0;
        }
        // Codes: MITER and anything else 0, ROUND 1, BEVEL 2, matching setStrokeJoin.
        switch (strokeJoin) {
            case BEVEL:
                return 2;
            case ROUND:
                return 1;
            default:
                return 0;
        }
    }

    public float getStrokeMiter() {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        return paintB.getStrokeMiter();
    }

    public float getStrokeWidth() {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        return paintB.getStrokeWidth();
    }

    /**
     * Detection result role (kind 4): the metadata in target fixes the column count in mode, and
     * buffer gets two extra slots, index 0 and columnCount + 1, which toString reads as the outer
     * columns.
     */
    public OrientationState(PdfCodeword metadata, PdfBoundingBox boundingBox) {
        this.kind = 4;
        this.target = metadata;
        this.mode = metadata.columnCount;
        this.state = boundingBox;
        this.buffer = new EditTextState[this.mode + 2];
    }

    @Override
    public void E(float f) {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        // Turns the alpha fraction into 0..255 with rint, which rounds half to even; 0.5 gives
        // 127.5, which becomes 128.
        paintB.setAlpha((int) (((float) Math.rint(f * 255.0f)) + 0.0f));
    }

    public void setFilterQuality() {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "$this$setNativeFilterQuality");
        paintB.setFilterBitmap(true);
    }

    public void setStrokeCap(int i) {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "$this$setNativeStrokeCap");
        // Unknown codes fall back to BUTT.
        paintB.setStrokeCap(i == 2 ? android.graphics.Paint.Cap.SQUARE : i == 1 ? android.graphics.Paint.Cap.ROUND : i == 0 ? android.graphics.Paint.Cap.BUTT : android.graphics.Paint.Cap.BUTT);
    }

    public void setStrokeJoin(int i) {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "$this$setNativeStrokeJoin");
        // Unknown codes fall back to MITER.
        paintB.setStrokeJoin(i == 0 ? android.graphics.Paint.Join.MITER : i == 2 ? android.graphics.Paint.Join.BEVEL : i == 1 ? android.graphics.Paint.Join.ROUND : android.graphics.Paint.Join.MITER);
    }

    public void setStrokeMiter(float f) {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        paintB.setStrokeMiter(f);
    }

    public void setStrokeWidth(float f) {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "<this>");
        paintB.setStrokeWidth(f);
    }

    public void setStyle(int i) {
        android.graphics.Paint paintB = b();
        Intrinsics.checkNotNullParameter(paintB, "$this$setNativeStyle");
        // Only code 1 selects STROKE; every other value gives FILL.
        paintB.setStyle(i == 1 ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
    }

    /**
     * If the current connection refuses the request, a fresh connection replaces it in state and
     * takes the request; the returned task completes through the request's own completion source.
     */
    public synchronized Task enqueue(IpcRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Queueing ".concat(request.toString());
        }
        if (!((MessengerConnection) this.state).tryEnqueue(request)) {
            MessengerConnection connection = new MessengerConnection(this);
            this.state = connection;
            connection.tryEnqueue(request);
        }
        return request.completionSource.getTask();
    }

    // Dumps the detection columns as a codeword table.
    @Override
    public String toString() {
        // Only kind 4 builds a table; every other kind uses Object's default text.
        switch (kind) {
            case 4: {
                int columnCount = mode;
                EditTextState[] columns = (EditTextState[]) this.buffer;
                // The codeword count comes from the left outer column, or the right one when the
                // left is null; if both are null this throws.
                EditTextState column = columns[0];
                if (column == null) {
                    column = columns[columnCount + 1];
                }
                try (Formatter formatter = new Formatter()) {
                    for (int i = 0; i < ((PdfCodeword[]) column.codewords).length; i++) {
                        formatter.format("CW %3d:", Integer.valueOf(i));
                        for (int i1 = 0; i1 < columnCount + 2; i1++) {
                            EditTextState current = columns[i1];
                            if (current == null) {
                                // An empty column or missing codeword prints a blank cell of the
                                // same width so the table stays aligned; filled cells show row
                                // number and value.
                                formatter.format("    |   ");
                            } else {
                                PdfCodeword codeword = ((PdfCodeword[]) current.codewords)[i];
                                if (codeword == null) {
                                    formatter.format("    |   ");
                                } else {
                                    formatter.format(" %3d|%3d", Integer.valueOf(codeword.rowNumber), Integer.valueOf(codeword.value));
                                }
                            }
                        }
                        formatter.format("%n");
                    }
                    // The text is read inside try-with-resources because the Formatter is closed
                    // on exit.
                    return formatter.toString();
                }
            }
            default:
                return super.toString();
        }
    }

    /**
     * Keyframe animation role (kind 9): the map keys are times in milliseconds with (vector,
     * easing) pairs as values, and mode is the duration in milliseconds.
     */
    public OrientationState(LinkedHashMap linkedHashMap, int i) {
        this.kind = 9;
        this.target = linkedHashMap;
        this.mode = i;
    }
}
