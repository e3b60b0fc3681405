/*
 * Gathers loosely related static helpers in the companion object of an abstract class whose
 * abstract members decode, validate and encode UTF-8 text. The UTF-8 validators share one
 * convention for their result: 0 means every byte formed a complete valid sequence, -1 means
 * malformed input, and any other value is a state describing a sequence cut off at the limit,
 * which can be passed back in as the state of the next call. validateUtf8Buffer picks between the
 * array, direct and generic ByteBuffer validators, and decodeUtf8Buffer decodes any buffer by
 * indexed reads. The remaining helpers cover view-tree tags, text selection geometry, swipe
 * anchors, animation states, iterators, bit packing, Kotlin type approximation, slider colors and
 * copying a content Uri to a private file; most hold no state, except the lazily created
 * main-thread executor, which is published through a volatile field.
 */
package app.support

import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.camera.core.impl.SurfaceConfig.ConfigSize
import androidx.camera.core.impl.SurfaceConfig.ConfigType
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.selection.SelectionMode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeOwner
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.preferences.protobuf.Utf8
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.util.pool.FactoryPools.Factory
import com.torvolin.android.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

/**
 * Subclasses supply the array-based and direct-buffer UTF-8 routines, while the concrete members
 * and the companion object hold helpers that work for any subclass.
 */
abstract class Lazies {

    /**
     * Decodes UTF-8 from a direct buffer; the annotation declares InvalidProtocolBufferException
     * for malformed input.
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8Direct(buffer: ByteBuffer, index: Int, limit: Int): String
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8Bytes(index: Int, bytes: ByteArray, limit: Int): String
    /**
     * Direct-buffer validator that validateUtf8Buffer dispatches to when the buffer is direct; it
     * is passed the same state, index and limit that validateUtf8Partial takes.
     */
    abstract fun validateUtf8Direct(state: Int, index: Int, limit: Int, buffer: ByteBuffer): Int
    /**
     * Array validator that isValidUtf8Bytes and the array branch of validateUtf8Buffer rely on.
     */
    abstract fun validateUtf8Array(state: Int, index: Int, bytes: ByteArray, limit: Int): Int
    abstract fun encodeUtf8Into(str: String, bytes: ByteArray, index: Int, limit: Int): Int

    /**
     * Starts with state 0, meaning no pending sequence, so the range passes only when it ends on a
     * sequence boundary and contains no malformed bytes; a range ending mid-sequence returns a
     * nonzero state and fails.
     */
    fun isValidUtf8Bytes(index: Int, bytes: ByteArray, limit: Int): Boolean {
        return validateUtf8Array(0, index, bytes, limit) == 0
    }

    /**
     * Routes validation by buffer kind: a heap buffer goes to the array validator, a direct buffer
     * to validateUtf8Direct, and anything else to the generic validateUtf8Partial, which uses only
     * absolute get calls.
     */
    fun validateUtf8Buffer(state: Int, index: Int, limit: Int, buffer: ByteBuffer): Int {
        if (buffer.hasArray()) {
            // Buffer positions are relative to arrayOffset, so both the start and the end are
            // shifted into backing-array coordinates; with offset 16, index 2 and limit 10, bytes
            // 18 up to 26 of the array are checked.
            val offset = buffer.arrayOffset()
            return validateUtf8Array(
                state, index + offset, buffer.array(), offset + limit
            )
        } else return if (buffer.isDirect) validateUtf8Direct(state, index, limit, buffer) else validateUtf8Partial(
            state,
            index,
            limit,
            buffer
        )
    }

    companion object {
        /**
         * Checks bytes from index up to the exclusive limit, first completing any sequence carried
         * over in state. It returns 0 when valid, -1 when malformed, or a new incomplete state
         * when the input stops mid-sequence.
         */
        fun validateUtf8Partial(state: Int, index: Int, limit: Int, buffer: ByteBuffer): Int {
            // Shadows the parameter so the carried-over sequence can advance index before the main
            // scan starts.
            var index = index
            // Finish the sequence left incomplete by the previous call first.
            if (state != 0) {
                // With nothing left to read, the pending sequence stays pending, so the same state
                // is handed back.
                if (index >= limit) {
                    return state
                }
                // The low byte of state is always the lead byte of the pending sequence; comparing
                // signed bytes against 0xE0 and 0xF0 picks the sequence length.
                val byte1 = state.toByte()
                when {
                    byte1 < 0xE0.toByte() -> {
                        // 2 byte sequence
                        if (byte1 < 0xC2.toByte()) {
                            // Lead bytes 0xC0 and 0xC1 could only form overlong two-byte
                            // encodings, so they are rejected even when carried over.
                            return -1
                        }
                        // Continuation bytes are 0x80..0xBF, which as signed bytes are all the
                        // values up to 0xBF; anything larger is invalid.
                        if (buffer.get(index++) > 0xBF.toByte()) {
                            return -1
                        }
                    }
                    byte1 < 0xF0.toByte() -> {
                        // This last byte of state represents the second of 3 bytes in sequence
                        var byte2 = (state shr 8).inv().toByte()
                        // When only the lead byte was saved, state is that byte sign-extended,
                        // e.g. 0xE1 gives 0xFFFFFFE1; shifting right by 8 gives -1 and inverting
                        // gives 0, which marks the second byte as not yet read.
                        if (byte2 == 0x00.toByte()) {
                            byte2 = buffer.get(index++)
                            // Running out after the second byte means the three-byte sequence is
                            // still open, so a state holding both bytes is built for the next
                            // call.
                            if (index >= limit) {
                                return Utf8.incompleteStateFor(byte1.toInt(), byte2.toInt())
                            }
                        }
                        // Required to be greater than or equal to 0xA0, if byte1 is 0xE0 (could result in
                        // an overlong 3 Byte sequence).
                        if (byte2 > 0xBF.toByte() || byte1 == 0xE0.toByte() && byte2 < 0xA0.toByte()
                            // Required to be less than or equal to 0x9F, if byte1 is 0xED (could result in
                            // a 3 Byte sequence that maps to a surrogate).
                            || byte1 == 0xED.toByte() && byte2 >= 0xA0.toByte()
                        ) {
                            // Covers a second byte outside the continuation range, an overlong
                            // form after 0xE0, or a surrogate-range value after 0xED.
                            return -1
                        }
                        if (buffer.get(index++) > 0xBF.toByte()) {
                            return -1
                        }
                    }
                    else -> {
                        // This last byte of state represents the second or third of 4 bytes in
                        // sequence.
                        var byte2 = (state shr 8).inv().toByte()
                        // Zero marks the third byte as unknown; it is filled either from the saved
                        // state or from the buffer below.
                        var byte3 = 0x00.toByte()
                        if (byte2 == 0x00.toByte()) {
                            byte2 = buffer.get(index++)
                            if (index >= limit) {
                                return Utf8.incompleteStateFor(byte1.toInt(), byte2.toInt())
                            }
                        } else {
                            // A nonzero second byte in state means the third byte was saved too,
                            // and it is read from bits 16..23 without inversion.
                            byte3 = (state shr 16).toByte()
                        }
                        if (byte3 == 0x00.toByte()) {
                            byte3 = buffer.get(index++)
                            if (index >= limit) {
                                // Stopping after the third byte records lead, second and third
                                // bytes so the next call needs only the final byte.
                                return Utf8.incompleteStateFor(byte1.toInt(), byte2.toInt(), byte3.toInt())
                            }
                        }
                        // byte1 is in the range 0xF0..0xF4.
                        if (byte2 > 0xBF.toByte() || (byte1.toInt() shl 28) + (byte2 + 0x70) shr 30 != 0
                            // byte3 is less than or equal to 0xBF.
                            || byte3 > 0xBF.toByte()
                        ) {
                            // The shift test accepts only valid second bytes for leads 0xF0..0xF4:
                            // for 0xF0 and byte2 0x90 the sum is 0 and passes, while byte2 0x80
                            // yields -16 and shifts to -1 (overlong); for 0xF4, byte2 0x8F yields
                            // 0x3FFFFFFF and passes, but 0x90 yields 0x40000000, shifts to 1, and
                            // is rejected as above the Unicode range.
                            return -1
                        }
                        if (buffer.get(index++) > 0xBF.toByte()) {
                            return -1
                        }
                    }
                }
            }
            // Skip ASCII eight bytes at a time; the mask is 0x8080808080808080.
            val longLimit = limit - 7
            // longLimit is limit minus 7, so every getLong here reads eight bytes that all lie
            // before limit.
            var position = index
            // A zero result of the mask means none of the eight bytes has its high bit set, so all
            // are ASCII and can be skipped together; the loop stops at the first word holding a
            // non-ASCII byte, which the byte loop then handles.
            while (position < longLimit && (buffer.getLong(position) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                position += 8
            }
            while (position < limit) {
                val next = position + 1
                val byte1 = buffer.get(position)
                // Signed bytes below zero are 0x80..0xFF, the only bytes that start or continue a
                // multi-byte sequence.
                if (byte1 < 0) {
                    if (byte1 < 0xE0.toByte()) {
                        // 2 byte sequence
                        if (next >= limit) {
                            // The lead byte is the last byte available, so its sign-extended value
                            // itself becomes the state; it is negative and therefore never
                            // confused with 0 or -1 by callers.
                            return byte1.toInt()
                        }
                        // Both the overlong-lead check and the continuation check must pass before
                        // two bytes are consumed.
                        if (byte1 >= 0xC2.toByte() && buffer.get(next) <= 0xBF.toByte()) {
                            position += 2
                            continue
                        }
                        return -1
                    }
                    if (byte1 < 0xF0.toByte()) {
                        // 3 byte sequence
                        if (next >= limit - 1) {
                            // Fewer than two bytes follow the lead, so the lead and whatever bytes
                            // remain are packed into a state for the next call.
                            return Utf8.incompleteStateFor(byte1.toInt(), next, limit - next, buffer)
                        }
                        val byte2 = buffer.get(next)
                        // Applies the same three-byte rules as the carried-over path: continuation
                        // range, no overlong form after 0xE0 and no surrogate after 0xED, plus a
                        // continuation third byte.
                        if (byte2 <= 0xBF.toByte() && (byte1 != 0xE0.toByte() || byte2 >= 0xA0.toByte())
                            && (byte1 != 0xED.toByte() || byte2 < 0xA0.toByte())
                            && buffer.get(position + 2) <= 0xBF.toByte()
                        ) {
                            position += 3
                            continue
                        }
                        return -1
                    }
                    // 4 byte sequence
                    if (next >= limit - 2) {
                        // A four-byte sequence needs three bytes after the lead; with fewer
                        // available, the partial sequence becomes the returned state.
                        return Utf8.incompleteStateFor(byte1.toInt(), next, limit - next, buffer)
                    }
                    val byte2 = buffer.get(next).toInt()
                    // -65 is the signed value of 0xBF, so this rejects a second byte that is not a
                    // continuation byte.
                    if (byte2 > -65) {
                        return -1
                    }
                    // The same range test as the carried-over four-byte case, rejecting overlong
                    // forms after 0xF0 and code points above the Unicode maximum after 0xF4.
                    if (byte2 + 0x70 + (byte1.toInt() shl 28) shr 30 != 0) {
                        return -1
                    }
                    if (buffer.get(position + 2) > 0xBF.toByte()) {
                        return -1
                    }
                    // Position moves past all four bytes before the last one is checked at
                    // position - 1.
                    position += 4
                    if (buffer.get(position - 1) > 0xBF.toByte()) {
                        return -1
                    }
                } else {
                    // ASCII bytes that the eight-byte loop did not skip are stepped over one at a
                    // time.
                    position = next
                }
            }
            // Reaching limit exactly on a sequence boundary is the only way to get 0.
            return 0
        }

        /**
         * The identity test short-circuits before equals is called, and the == operator already
         * treats two nulls as equal and a single null as unequal.
         */
        fun equalsNullable(first: Any?, second: Any?) = first === second || first == second

        /**
         * Walks from the view itself up through the parents given by SupportUtils.parentOf,
         * stopping when a parent is not a View, and returns the first owner stored under the tag
         * that setViewModelStoreOwner writes; null when no view on the path has one.
         */
        fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? {
            return generateSequence(view) { SupportUtils.parentOf(it) as? View }
                    .mapNotNull { it.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner }
                    .firstOrNull()
        }

        /**
         * The entries pair consecutive letters C through O with strictly increasing numbers from 2
         * to 25.
         */
        val letterSizes = arrayOf(
                KeyedEntry('C', 2)
                , KeyedEntry('D', 3)
                , KeyedEntry('E', 4)
                , KeyedEntry('F', 7)
                , KeyedEntry('G', 8)
                , KeyedEntry('H', 10)
                , KeyedEntry('I', 13)
                , KeyedEntry('J', 15)
                , KeyedEntry('K', 18)
                , KeyedEntry('L', 20)
                , KeyedEntry('M', 22)
                , KeyedEntry('N', 23)
                , KeyedEntry('O', 25))

        // The range packs the start offset in its upper 32 bits and the end offset in the lower 32 bits.
        fun createTextSelection(range: Long, handlesCrossed: Boolean, selectableId: Long, layout: TextLayoutResult): TextSelection {
            // An arithmetic shift is fine here because the result is truncated to Int, leaving
            // just the upper 32 bits.
            val start = (range shr 32).toInt()
            // Masking with 0xFFFFFFFF keeps only the lower 32 bits before the truncation.
            val end = (range and 0xFFFFFFFFL).toInt()

            // The end anchor takes its direction from the character before end, clamped to 0, so
            // an empty selection at offset 0 still asks about a valid offset; for end 5 the
            // direction of offset 4 is used.
            return TextSelection(
                    AnchorInfo(
                            layout.directionAt(start),
                            start,
                            selectableId
                    ),
                    AnchorInfo(
                            layout.directionAt(Math.max(end - 1, 0)),
                            end,
                            selectableId
                    ),
                    handlesCrossed
            )
        }

        /**
         * Returns null when the parent data is missing or is not LayoutIdParentData.
         */
        fun getLayoutId(measurable: Measurable): Any? =
                (measurable.parentData as? LayoutIdParentData)?.layoutId

        fun logCaller() {
            val element = Throwable().stackTrace[1]
            element.fileName
            element.lineNumber
        }

        /**
         * Shared instance built with an argument of 8 and held for the life of the process.
         */
        val cache = ByPriorityComparator(8)

        /**
         * Shared by every pool that createPool builds.
         */
        val defaultHolder = PoolResetter()

        /**
         * A single zero-length array that can be reused instead of allocating a new one each time.
         */
        val emptyStackTrace = arrayOf<StackTraceElement>()

        /**
         * A plain monitor object with no state of its own.
         */
        val lock = Any()

        /**
         * Volatile so that a thread reading a non-null value sees a fully constructed executor.
         */
        @Volatile
        var mainHandler: MainThreadExecutor? = null

        /**
         * Double-checked creation: the fast path reads the field without locking, and only when it
         * is null does the code lock on the class and check again, so concurrent first callers end
         * up with a single executor bound to the main Looper.
         */
        val mainHandlerLop: MainThreadExecutor
            get() = mainHandler ?: synchronized(Lazies::class.java) {
                mainHandler ?: MainThreadExecutor(Looper.getMainLooper())
                        .also { mainHandler = it }
            }

        /**
         * Gives "UNKNOWN" for id -1 without touching resources; any other id that fails to resolve
         * is turned into a string built from the id and "?".
         */
        fun getResourceName(context: Context, id: Int): String {
            return try {
                if (id != -1) context.resources.getResourceEntryName(id) else "UNKNOWN"
            } catch (e: Exception) {
                StringConcat.of(id, "?")
            }
        }

        /**
         * Unlike getResourceName, any failure, including a view with no id, produces "UNKNOWN".
         */
        fun getViewResourceName(view: View): String {
            return try {
                view.context.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }

        /**
         * Tries the registries in a fixed order and returns the first non-null match;
         * RegistryThree is keyed by normalizeAlias while the others use normalize, FallbackLookup
         * gets the raw name, and only the exact string "curve25519" is handled last by the
         * built-in instance. An unknown name gives null.
         */
        fun lookupAlgorithm(algorithm: String): Representer? =
                RegistryOne.byName[AlgorithmNames.normalize(algorithm)] as Representer? ?:
                RegistryTwo.byName[AlgorithmNames.normalize(algorithm)] as Representer? ?:
                RegistryThree.byName[AlgorithmNames.normalizeAlias(algorithm)] as Representer? ?:
                RegistryFour.byName[AlgorithmNames.normalize(algorithm)] as Representer? ?:
                RegistryFive.byName[AlgorithmNames.normalize(algorithm)] as Representer? ?:
                FallbackLookup.find(algorithm) ?:
                RegistrySix.byName[AlgorithmNames.normalize(algorithm)] as Representer? ?:
                when (algorithm) {
                    "curve25519" -> Curve25519Algorithm.instance
                    else         -> null
                }

        /**
         * Converts a position into a character offset for the laid-out text.
         */
        fun findOffsetIndex(layout: TextLayoutResult,
                            state: SelectionState,
                            rawOffsetEnd: Long): Int {
            // The text length is the upper bound for every offset returned.
            val textLength = layout.input.text.content.length

            // Inside the selection area the layout's offset for the position is clamped to
            // 0..textLength.
            if (state.contains(rawOffsetEnd)) {
                return SupportUtils.coerceIn(layout.offsetForPosition(rawOffsetEnd), 0, textLength)
            } else {
                // Outside the area the result snaps to 0 when the comparison is negative and to
                // textLength otherwise.
                if (SelectionMode.Vertical.`compare_3MmeM6k$foundation_release`(rawOffsetEnd, state) < 0) {
                    return 0
                }
                return textLength
            }
        }

        /**
         * Returns null when the property carries no JVM signature extension.
         */
        fun readPropertyMethod(proto: ProtoBuf.Property, parts: NameResolver,
                               lookupByLetters: ProtoBase, isDelegate: Boolean, is25Offset: Boolean, skipInternals: Boolean): MemberSignature? {
            val property = ProtoExtensions.getOrNull(proto, JvmExtensions.propertySignature) as JvmProtoBuf.JvmPropertySignature?
                    ?: return null

            // The delegate path is tried first and uses the field signature, returning null when
            // there is none.
            if (isDelegate) {
                return ComponentPlatform.toMemberSignature(
                        ProtoParser.fieldSignatureOf(proto, parts, lookupByLetters, skipInternals) ?: return null
                )
            }

            // A synthetic method's signature is its resolved name followed by its descriptor.
            if (is25Offset && property.hasSyntheticMethod()) {
                val syntheticMethod = property.syntheticMethod
                val name = parts.getString(syntheticMethod.name)
                val desc = parts.getString(syntheticMethod.desc)

                return MemberSignature(name + desc)
            }

            // Neither flag matched, or is25Offset was set but no synthetic method exists.
            return null
        }

        fun readPropertyMethodDefaults(property: ProtoBuf.Property,
                                       parts: NameResolver,
                                       lookupByLetters: ProtoBase, rawdata: Int): MemberSignature? {
            // The flags are set when the bit is clear: rawdata 8 gives isGetterDefault false and
            // isSetterDefault true, and rawdata 0 gives both true.
            val isGetterDefault = (rawdata and 8) == 0
            val isSetterDefault = (rawdata and 0x10) == 0

            // isGetterDefault is passed in readPropertyMethod's isDelegate position and
            // isSetterDefault in the is25Offset position, so the delegate branch wins whenever bit
            // 8 is clear.
            return Lazies.readPropertyMethod(property, parts, lookupByLetters, isGetterDefault, isSetterDefault, skipInternals = true)
        }

        /**
         * layoutSize packs width in the upper 32 bits and height in the lower 32 bits; the
         * position is out of bounds when either coordinate lies outside 0..width or 0..height,
         * edges included as inside.
         */
        fun isOutOfBounds(selection: SelectionHandle, layoutSize: Long): Boolean {
            val currentPosition = selection.position

            val x = OffsetUtils.xOf(currentPosition)
            val y = OffsetUtils.yOf(currentPosition)

            return (x < 0f) ||
                    (x > (layoutSize shr 32).toInt()) ||
                    (y < 0f) ||
                    (y > (layoutSize and 0xFFFFFFFF).toInt())
        }

        // Only a change of type 1 gets the extra padding around the layout.
        fun isOutOfBoundsWithPadding(selection: SelectionHandle, layoutSize: Long, viewSize: Long): Boolean {
            // Any other change type uses the plain layout bounds with no padding.
            if (selection.type != 1) {
                return isOutOfBounds(selection, layoutSize)
            }

            val currentPosition = selection.position

            val x = OffsetUtils.xOf(currentPosition)
            val y = OffsetUtils.yOf(currentPosition)

            // The allowed area grows by one view size on every side: with view width 100 and
            // layout width 300, x may range from -100 to 400.
            val minX = -SizeUtils.widthOf(viewSize)
            val maxX = SizeUtils.widthOf(viewSize) + (layoutSize shr 32).toInt()
            val minY = -SizeUtils.heightOf(viewSize)
            val maxY = SizeUtils.heightOf(viewSize) + (layoutSize and 0xFFFFFFFF).toInt()

            return (x < minX) ||
                    (x > maxX) ||
                    (y < minY) ||
                    (y > maxY)
        }

        /**
         * then places the tag element after the modifiers already in the chain.
         */
        fun Modifier.testTag(tag: String): Modifier = this.then(TestTagElement(tag, androidx.compose.ui.platform.m.a))

        /**
         * Math.max returns NaN when either argument is NaN, so a single NaN anywhere makes the
         * result NaN.
         */
        fun maxOf(first: Float, vararg remaining: Float): Float {
            var max = first
            for (value in remaining) {
                max = Math.max(max, value)
            }
            return max
        }

        /**
         * As with maxOf, a NaN argument makes the result NaN.
         */
        fun minOf(first: Float, vararg remaining: Float): Float {
            var min = first
            for (value in remaining) {
                min = Math.min(min, value)
            }
            return min
        }

        /**
         * An iterator that already has the type is returned as it is, so wrapping never nests.
         */
        fun asPeekingIterator(iterator: Iterator<*>): PeekingIterator = if(iterator is PeekingIterator)
            iterator
        else
            PeekingIterator(iterator)

        /**
         * A null result cannot tell an empty iterator apart from a removed null element.
         */
        fun removeNext(iterator: MutableIterator<*>): Any? {
            if (iterator.hasNext()) {
                val next = iterator.next()
                iterator.remove()
                return next
            }
            return null
        }

        /**
         * The offset is the drag delta, position minus previousPosition, reported only while
         * dragging is observed or the handle is not consumed; otherwise zero.
         */
        fun getCoercedOffset(handle: SelectionHandle, observeDragPosition: Boolean): Long {
            val baseOffset = handle.previousPosition
            val dragOffset = OffsetUtils.minus(handle.position, baseOffset)
            val targetOffset = dragOffset
            return if (observeDragPosition || !handle.isConsumed) {
                targetOffset
            } else {
                OffsetUtils.zero
            }
        }

        // Bit 2 of mask selects the default velocity of zero.
        fun floatAnimationState(
                value: Float,
                velocity: Float,
                mask: Int
        ): AnimationState {
            // Mask 2 gives velocity 0 regardless of the argument; mask 0 keeps the passed
            // velocity.
            val initialVelocity = if ((mask and 2) != 0) 0f else velocity
            // Long.MIN_VALUE is used for both frame times and the state is created not running.
            return AnimationState(
                    androidx.compose.animation.core.g.a,
                    value,
                    AnimationVelocity(initialVelocity),
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
            )
        }

        /**
         * Drains the iterator and removes each element found in the collection; true when at least
         * one was removed.
         */
        fun removeAllIn(collection: Collection<*>, iterator: MutableIterator<*>) = iterator.run {
            var removed = false
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    remove()
                    removed = true
                }
            }
            removed
        }

        /**
         * Puts val1's bit pattern in the upper half and val2's in the lower; the mask stops a
         * negative float's sign-extended bits, e.g. -1f as 0xBF800000, from overwriting the upper
         * half.
         */
        fun packFloats(val1: Float, val2: Float): Long = val1.toBits().toLong() shl 32 or (val2.toBits().toLong() and 0xFFFFFFFF)

        /**
         * Builds one projection per argument from each pair's in and out types and replaces the
         * type's arguments with them.
         */
        fun substituteProjections(type: KotlinTypeRef, list: ArrayList<ProjectionPair>): KotlinTypeRef {
            // Requires one pair per type argument.
            assert(type.arguments.size == list.size)

            val parameters = list.mapTo(ArrayList<TypeProjectionBox>(CollectionUtils.sizeOrDefault(list))) { argument ->
                val parameter = argument.typeParameter
                val inProjection = argument.inProjection
                val outProjection = argument.outProjection
                // Asserts KotlinTypeChecker.DEFAULT.d for each pair's in and out types before
                // choosing a projection.
                assert(KotlinTypeChecker.DEFAULT.d(inProjection, outProjection))
                when {
                    // Equal bounds, or a contravariant parameter, use the in type with no explicit
                    // variance.
                    inProjection == outProjection ||
                            parameter.variance == Variance.IN_VARIANCE -> TypeProjectionBox(inProjection)

                    // An in bound of Nothing on a parameter that is not contravariant becomes an
                    // out projection, or invariant when the parameter is already covariant.
                    BuiltInChecks.isNothing(inProjection) && parameter.variance != Variance.IN_VARIANCE ->
                        TypeProjectionBox(outProjection,
                                if (Variance.OUT_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE)

                    // An out bound of nullable Any becomes an in projection of the in type, or
                    // invariant when the parameter is already contravariant.
                    BuiltInChecks.isNullableAny(outProjection) && outProjection.isMarkedNullable ->
                        TypeProjectionBox(inProjection,
                                if (Variance.IN_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.IN_VARIANCE)

                    else ->
                        TypeProjectionBox(outProjection,
                                if (Variance.OUT_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE)
                }
            }

            // Arguments are replaced through TypeSubstitutions with fixed trailing arguments.
            return TypeSubstitutions.replaceArguments(type, parameters, null, 6)
        }

        /**
         * Chooses the anchor reachable from position in one direction only, keyed by anchor
         * object.
         */
        fun findClosestAnchor(map: Map<Any, Float>, position: Float, isVertical: Boolean): Any {
            // Fails with IllegalArgumentException on an empty map, since there is nothing to
            // return.
            require(map.isNotEmpty()) { "The anchors were empty when trying to find the closest state" }

            // Anchors on the far side of the position count as infinitely distant.
            fun distanceTo(anchor: Float): Float {
                // Vertical mode measures toward larger values and horizontal mode toward smaller
                // ones: with position 50 and anchors 0 and 100, vertical picks 100 and horizontal
                // picks 0.
                val distance = if (isVertical) anchor - position else position - anchor
                return if (distance < 0f) Float.POSITIVE_INFINITY else distance
            }

            val iterator = map.entries.iterator()
            // The first entry is the starting candidate and is returned as it is when it is the
            // only one, even at infinite distance.
            var closest = iterator.next()
            if (iterator.hasNext()) {
                var closestDistance = distanceTo(closest.value)
                do {
                    val candidate = iterator.next()
                    val candidateDistance = distanceTo(candidate.value)
                    // A strict comparison keeps the earlier entry on ties, so iteration order
                    // decides between equidistant anchors.
                    if (closestDistance.compareTo(candidateDistance) > 0) {
                        closest = candidate
                        closestDistance = candidateDistance
                    }
                } while (iterator.hasNext())
            }
            return closest.key
        }

        fun setViewModelStoreOwner(view: View, owner: ViewModelStoreOwner?) {

            // Writes under the same tag id that findViewModelStoreOwner reads; passing null clears
            // the owner.
            view.setTag(R.id.view_tree_view_model_store_owner, owner)
        }

        /**
         * Throws IllegalArgumentException listing the current anchors when the key is missing.
         */
        fun getAnchorPosition(map: Map<Any, Float>, value: Any): Float {
            return map[value]
                    ?: throw IllegalArgumentException("Required anchor $value was not found in anchors. Current anchors: "
                            + kotlin.collections.a.A0(map))
        }

        /**
         * Backgrounds that are not an ElevationDrawable are left alone.
         */
        fun setDrawableElevation(viewGroup: ViewGroup, f: Float) {
            val background: Drawable? = viewGroup.getBackground()
            if (background is ElevationDrawable) {
                (background as ElevationDrawable).setElevation(f)
            }
        }

        /**
         * Adds every remaining element of [values] to this collection.
         */
        fun MutableCollection<Any>.addAllFrom(values: Iterator<Any>): Boolean {
            // The non-short-circuit or still calls add for every element, and the result is true
            // when any single add changed the collection.
            var changed = false
            for(e in values)
                changed = this.add(e) or changed

            return changed
        }

        // Sums the elevation of all ancestors so the overlay matches the view's absolute elevation.
        fun updateShadowElevation(view: View, drawable: ElevationDrawable) {
            // Nothing happens when the overlay provider is missing or disabled.
            val overlayProvider = drawable.state.overlayProvider
            if (overlayProvider != null && overlayProvider.enabled) {
                var parentElevationSum = 0.0f
                var parent: ViewParent? = view.getParent()
                // Stops at the first parent that is not a View, so the root's non-View parent adds
                // nothing; parents at 2f and 4f give 6f.
                while (parent is View) {
                    parentElevationSum += parent.getElevation()
                    parent = parent.getParent()
                }
                val state = drawable.state
                // Refreshing only on change avoids redrawing when the ancestors' elevation is
                // unchanged.
                if (state.parentElevation != parentElevationSum) {
                    state.parentElevation = parentElevationSum
                    drawable.refresh()
                }
            }
        }

        /**
         * For each anchor, finds its group in the slot table and, if the group's first slot holds
         * an object of the recompose-scope type, assigns owner to its field a.
         */
        fun attachRecomposeScope(writer: SlotTable, list: List<Anchor>, owner: RecomposeScopeOwner) {
            if (list.isNotEmpty()) {
                for (i in 0 until list.size) {
                    val groupIndex = writer.anchorIndex(list[i])
                    // The group's first slot index comes from its address; the next group's data
                    // index marks where this group's slots end.
                    val scopeIndex = writer.slotStart(writer.groupAddress(groupIndex), writer.groups)
                    val groups = writer.groups

                    // Only a group that has slots can hold a recompose scope.
                    val maybeRecomposeScope = if (scopeIndex < writer.dataIndex(writer.groupAddress(groupIndex + 1), groups)) {
                        writer.slots[writer.dataAddress(scopeIndex)]
                    } else {
                        SlotDefaults.empty
                    }

                    (maybeRecomposeScope as? androidx.compose.runtime.k)?.a = owner
                }
            }
        }

        /**
         * Does nothing unless the background is an ElevationDrawable, which then has its ancestor
         * elevation recomputed.
         */
        fun updateBackgroundElevation(viewGroup: ViewGroup) {
            val background: Drawable? = viewGroup.getBackground()
            if (background is ElevationDrawable) {
                updateShadowElevation(viewGroup, background)
            }
        }

        /**
         * Returns a pair of lower and upper approximations of type with captured types removed;
         * simple types come back unchanged in both positions.
         */
        fun approximateCapturedTypes(type: KotlinTypeRef): TypePair {
            // For a flexible type, both bounds are approximated separately, and the lower results
            // and the upper results are each recombined into flexible types derived from the
            // original.
            if (TypeUtilsRef.isFlexible(type)) {
                val boundsForLower = approximateCapturedTypes(TypeUtilsRef.lowerIfFlexible(type))
                val boundsForUpper = approximateCapturedTypes(TypeUtilsRef.upperIfFlexible(type))

                return TypePair(
                        TypeEnhancements.inheritFrom(ListFactory.create(
                                TypeUtilsRef.lowerIfFlexible(boundsForLower.first as KotlinTypeRef),
                                TypeUtilsRef.upperIfFlexible(boundsForUpper.first as KotlinTypeRef)), type),
                        TypeEnhancements.inheritFrom(ListFactory.create(
                                TypeUtilsRef.lowerIfFlexible(boundsForLower.second as KotlinTypeRef),
                                TypeUtilsRef.upperIfFlexible(boundsForUpper.second as KotlinTypeRef)), type)
                )
            }

            val capturedType: TypeConstructor = type.constructor
            // A captured in projection approximates to its type below and nullable Any above; a
            // captured out projection to Nothing, keeping the original nullability, below and its
            // type above.
            if (type.constructor is CapturedTypeConstructor) {
                val typeProjection = (capturedType as CapturedTypeConstructor).projection

                val lowerType = NullabilityUtils.withNullability(typeProjection.type, type.isMarkedNullable)
                when (typeProjection.projectionKind) {
                    Variance.IN_VARIANCE -> {
                        val upper = ComponentPlatform.builtInsOf(type).nullableAnyType
                        return TypePair(lowerType, upper)
                    }
                    Variance.OUT_VARIANCE -> {
                        val lower = ComponentPlatform.builtInsOf(type).nothingType
                        return TypePair(NullabilityUtils.withNullability(lower, type.isMarkedNullable), lowerType)
                    }
                    else -> throw AssertionError("Only nontrivial projections should have been captured, not: $typeProjection")
                }
            }

            // Types without arguments, or whose argument count differs from the constructor's
            // parameter count, are left as they are.
            if (type.arguments.isEmpty() || type.arguments.size != capturedType.parameters.size) {
                return TypePair(type, type)
            }

            val arguments1 = ArrayList<ProjectionPair>()
            val arguments2 = ArrayList<ProjectionPair>()
            for (element in IterableUtils.zip(type.arguments, capturedType.parameters)) {
                val (first, second) = element as Pair<*, *>
                val typeProjection = first as TypeProjection
                val parameter = second as TypeParameterDescriptor

                // A star projection is treated as an out projection.
                val compositeVariance = if (typeProjection.isStarProjection) {
                    Variance.OUT_VARIANCE
                } else {
                    TypeSubstitutor.combine(parameter.variance, typeProjection.projectionKind)
                }

                // Each argument becomes an in/out pair: invariant uses the type for both, in uses
                // the type up to nullable Any, out uses Nothing up to the type.
                val variance = when (compositeVariance) {
                    Variance.INVARIANT ->
                        ProjectionPair(parameter, typeProjection.type, typeProjection.type)
                    Variance.IN_VARIANCE ->
                        ProjectionPair(parameter, typeProjection.type, parameter.builtIns.nullableAnyType)
                    Variance.OUT_VARIANCE ->
                        ProjectionPair(parameter, parameter.builtIns.nothingType, typeProjection.type)
                }

                // Non-star arguments are approximated recursively; arguments1 takes the inner
                // bounds (upper of in, lower of out) and arguments2 the outer bounds, giving the
                // lower and upper results respectively.
                if (!typeProjection.isStarProjection) {
                    val inBounds = approximateCapturedTypes(variance.inProjection)
                    val outBounds = approximateCapturedTypes(variance.outProjection)
                    val typeParameter = variance.typeParameter
                    arguments1.add(ProjectionPair(typeParameter, inBounds.second as KotlinTypeRef, outBounds.first as KotlinTypeRef))
                    arguments2.add(ProjectionPair(typeParameter, inBounds.first as KotlinTypeRef, outBounds.second as KotlinTypeRef))
                } else {
                    arguments1.add(variance)
                    arguments2.add(variance)
                }
            }

            // When KotlinTypeChecker.DEFAULT.d fails for any pair in arguments1, the lower
            // approximation collapses to Nothing instead of being substituted.
            val lowerType = if (arguments1.any { argument ->
                        !KotlinTypeChecker.DEFAULT.d(argument.inProjection, argument.outProjection)
                    })
                ComponentPlatform.builtInsOf(type).nothingType
            else
                substituteProjections(type, arguments1)

            val upperType = substituteProjections(type, arguments2)
            return TypePair(lowerType, upperType)
        }


        /**
         * Consumes the iterator; the count is kept as a Long so more than Int.MAX_VALUE elements
         * cannot wrap, and is then passed to NumberUtils.clampToInt.
         */
        fun countRemaining(iterator: Iterator<*>): Int {
            var result: Long = 0
            while (iterator.hasNext()) {
                iterator.next()
                result++
            }
            return NumberUtils.clampToInt(result)
        }

        // Swaps the bits selected by mask with the bits shift positions above them.
        fun xorShiftMix(value: Int, mask: Int, shift: Int): Int {
            // delta marks where a masked bit differs from the bit shift places above it; flipping
            // both positions swaps them, e.g. value 0b10, mask 0b01, shift 1 gives delta 0b01 and
            // result 0b01.
            val delta = mask and ((value ushr shift) xor value)
            return value xor (delta xor (delta shl shift))
        }

        /**
         * Each pool gets its own LockedPool capped at maxPoolSize but shares defaultHolder with
         * every other pool built here.
         */
        fun createPool(maxPoolSize: Int, factory: Factory<*>): FactoryBackedPool {
            return FactoryBackedPool(LockedPool(maxPoolSize), factory, defaultHolder, 26, false)
        }

        // Long variant of xorShiftMix.
        fun xorShiftMixLong(value: Long, mask: Long, shift: Int): Long {
            // Same swap as xorShiftMix on 64 bits; ushr shifts in zeros so the sign bit does not
            // spread.
            val delta = mask and ((value ushr shift) xor value)
            return value xor (delta xor (delta shl shift))
        }

        /**
         * An iterator that is already an UnmodifiableIterator is returned without a new wrapper.
         */
        fun asPeekingIteratorWrap(iterator: Iterator<*>): UnmodifiableIterator = when (iterator) {
            is UnmodifiableIterator -> iterator
            else -> IteratorWrapper(iterator, 0)
        }

        /**
         * True only on the transition to pressed while the handle is not consumed.
         */
        fun isStartHandleVisible(handle: SelectionHandle): Boolean {
            return !handle.isConsumed && !handle.previousPressed && handle.pressed
        }

        /**
         * Same transition as isStartHandleVisible but ignores whether the handle is consumed.
         */
        fun isEndHandleVisible(handle: SelectionHandle): Boolean {
            return !handle.previousPressed && handle.pressed
        }

        /**
         * Always throws, so callers never return normally from it.
         */
        fun throwUnsupported() {
            throw UnsupportedOperationException()
        }

        /**
         * Maps 0, 1 and 2 to 1, 2 and 3; any other index falls back to 1.
         */
        fun findValueForIndex(i: Int): Int {
            for (value in intArrayOf(1, 2, 3)) {
                if (value - 1 == i) return value
            }
            return 1
        }

        /**
         * True only on the transition from pressed to released while not consumed.
         */
        fun isEndHandleHidden(handle: SelectionHandle): Boolean {
            return !handle.isConsumed && handle.previousPressed && !handle.pressed
        }

        fun isEndHandleOnlyVisible(handle: SelectionHandle): Boolean {
            // The release transition regardless of consumption.
            return handle.previousPressed && !handle.pressed
        }

        /**
         * Checks that a range holds exactly two non-null values.
         */
        fun checkRange(range: Array<BigInteger?>, name: String) {
            // The size is checked first, so the index reads below never go out of range.
            if (range.size != 2 || range[0] == null || range[1] == null) {
                throw IllegalArgumentException("'" + name + "' must consist of exactly 2 (non-null) values")
            }
        }

        /**
         * Requires an iterator that supports remove; it empties the remaining elements.
         */
        fun exhaustAndRemove(iterator: MutableIterator<*>) {
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }

        fun rememberSliderColors(composer: Composer): SliderColors {
            // The color computation sits between composer.f with this key and composer.G below.
            composer.f(436017687)

            val localColors = androidx.compose.material.l.a
            val thumbColor = (composer.consume(localColors) as ColorPalette).primary()
            // The disabled thumb is onSurface at the disabled content alpha, composited over
            // surface so it is opaque.
            val disabledThumbColor = ColorMath.compositeOver(
                    ColorValues.withAlpha((composer.consume(localColors) as ColorPalette).onSurface(), ContentAlphas.disabled(composer)),
                    (composer.consume(localColors) as ColorPalette).surface())
            val activeTrackColor = (composer.consume(localColors) as ColorPalette).primary()
            // The inactive track is the active track color at 24% alpha.
            val inactiveTrackColor = ColorValues.withAlpha(activeTrackColor, 0.24f)
            val disabledActiveTrackColor = ColorValues.withAlpha((composer.consume(localColors) as ColorPalette).onSurface(), 0.32f)
            // Disabled variants and ticks apply a further alpha to colors that may already carry
            // one: the disabled inactive track is 0.12 alpha of the 0.32-alpha onSurface color.
            val disabledInactiveTrackColor = ColorValues.withAlpha(disabledActiveTrackColor, 0.12f)
            val activeTickColor = ColorValues.withAlpha(androidx.compose.material.l.b(activeTrackColor, composer), 0.54f)
            val inactiveTickColor = ColorValues.withAlpha(activeTrackColor, 0.54f)
            val disabledActiveTickColor = ColorValues.withAlpha(activeTickColor, 0.12f)
            val disabledInactiveTickColor = ColorValues.withAlpha(disabledInactiveTrackColor, 0.12f)

            val colors = SliderColors(
                    thumbColor,
                    disabledThumbColor,
                    activeTrackColor,
                    inactiveTrackColor,
                    disabledActiveTrackColor,
                    disabledInactiveTrackColor,
                    activeTickColor,
                    inactiveTickColor,
                    disabledActiveTickColor,
                    disabledInactiveTickColor
            )
            composer.G()
            return colors
        }

        // Null sorts before any other value.
        fun compareNullable(lhs: Comparable<Any>?, rhs: Comparable<Any>?): Int = when {
            lhs === rhs -> 0
            lhs == null  -> -1
            rhs == null  -> +1
            else         -> lhs.compareTo(rhs)
        }

        /**
         * Stops at the first match and leaves the rest of the iterator unconsumed; null is matched
         * with == null, anything else with element's own equals.
         */
        fun containsElement(iterator: Iterator<*>, element: Any?): Boolean {
            return if (element == null) {
                while (iterator.hasNext()) if (iterator.next() == null) return true
                false
            } else {
                while (iterator.hasNext()) if (element == iterator.next()) return true
                false
            }
        }

        // Bit 1 of mask keeps the current value (otherwise zero), bit 2 keeps the current velocity.
        fun copyWithValue(state: AnimationState, newVelocity: Float, mask: Int): AnimationState {
            // Mask 3 keeps both value and velocity; mask 0 resets value to 0 and takes
            // newVelocity.
            val value = if ((mask and 1) != 0) ((state.valueState as ValueHolder).value as Number).toFloat() else 0f
            val velocity = if ((mask and 2) != 0) (state.velocityVector as AnimationVelocity).value else newVelocity
            // Frame times and the running flag are copied from the old state unchanged.
            val lastFrameTime = state.lastFrameTime
            val finishedTime = state.finishedTime
            val running = state.running
            return AnimationState(
                    state.typeConverter,
                    value,
                    AnimationVelocity(velocity),
                    lastFrameTime,
                    finishedTime,
                    running
            )
        }

        fun copyUriToTempFile(context: Context, uri: Uri): String {
            // Only the display name column is read, from the first row when there is one.
            val cursor: Cursor? = context.contentResolver.query(uri, arrayOf("_display_name", "_size"), null, null, null)
            var resultPath: String? = null
            val resultPosition: Int? = cursor?.getColumnIndex("_display_name")
            if (cursor != null && cursor.moveToFirst()) {
                resultPath = cursor.getString(resultPosition !!)
            }
            // Copies go to the tempDrive folder under the app's private files directory, which is
            // created when missing.
            val tempDirectory = File(context.filesDir.toString() + "/tempDrive")

            if (!tempDirectory.exists()) {
                tempDirectory.mkdir()
            }

            // Only the last segment of the provider's name is used, so the copy stays inside tempDrive.
            val outputFile = File(context.filesDir.toString() + "/tempDrive/" + resultPath?.let { File(it).name })

            try {
                try {
                    val inStream: InputStream? = context.contentResolver.openInputStream(uri)
                    // use closes the input and output streams even when a read or write throws;
                    // data is copied in 1024-byte chunks until read returns -1.
                    inStream.use {
                        FileOutputStream(outputFile).use { outStream ->
                            val buf = ByteArray(1024)
                            var len: Int
                            while (inStream!!.read(buf).also { len = it } != -1) {
                                outStream.write(buf, 0, len)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The failure is printed, logged under the CoroutinesHelper tag and rethrown.
                    e.printStackTrace()
                    LoggerFactory.tag(CoroutinesHelper::class.java.simpleName).error(e)
                    throw e
                }
            } finally {
                // The cursor is closed whether or not the copy succeeded.
                cursor?.close()
            }
            // Reached only when the copy succeeded; a failure is logged and thrown to the caller.
            return outputFile.path

        }

        /**
         * Indexes 0 and 1 pick their platform; any other index falls back to ComponentPlatformA.
         */
        fun createByIndex(index: Int): ComponentPlatform {
            return when (index) {
                0 -> ComponentPlatformA()
                1 -> ComponentPlatformB()
                else -> ComponentPlatformA()
            }
        }

        /** Returns a list of supported configuration arrays.  */
        fun createSupportedConfigs(
                maxSize: ConfigSize,
                ultraHdrSize: ConfigSize
        ): ArrayList<SupportedConfig> {
            // Two combinations, in order: a PRIV stream at maxSize with JPEG at ultraHdrSize, then
            // the same with JPEG_R.
            val supportedConfigList = ArrayList<SupportedConfig>()
            val privType = ConfigType.PRIV
            supportedConfigList.add(
                    SupportedConfig(arrayOf(
                            ConfigPair.create(privType, maxSize),
                            ConfigPair.create(ConfigType.JPEG, ultraHdrSize))))
            supportedConfigList.add(
                    SupportedConfig(arrayOf(
                            ConfigPair.create(privType, maxSize),
                            ConfigPair.create(ConfigType.JPEG_R, ultraHdrSize))))
            return supportedConfigList
        }

        // Converts the value and returns a copy of the resulting vector.
        fun <T> TwoWayConverter<T, *>.convertToVector(value: T): AnimationVector {
            // Calls the converter's function a on the value and casts the result to
            // AnimationVector.
            val vector = this.a().invoke(value) as AnimationVector
            return vector.copy()
        }

        /**
         * Decodes [limit] UTF-8 bytes of [buffer] starting at [index].
         */
        @Throws(InvalidProtocolBufferException::class)
        fun decodeUtf8Buffer(buffer: ByteBuffer, index: Int, limit: Int): String {
            var index = index
            // OR-ing the three values is negative when any one is, so a negative index, negative
            // limit or a range past the buffer end is caught with one test: limit 10, index 4 and
            // length 8 give -2 and throw.
            if ((index or limit or buffer.limit() - index - limit) < 0) {
                throw ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d", buffer.limit(), index, limit))
            }
            // Despite its name this is the exclusive end, index + limit.
            val offsetLimitMinusOne = index + limit

            // Each input byte yields at most one char, since four bytes decode to a two-char
            // surrogate pair, so limit chars always suffice.
            val resultArr = CharArray(limit)
            var resultPos = 0

            // Optimize for interior run of ASCII bytes
            while (index < offsetLimitMinusOne) {
                val byte1 = buffer.get(index)
                if (byte1.toInt() < 0) {
                    break
                } else {
                    index++
                    resultArr[resultPos++] = byte1.toInt().toChar()
                }
            }
            while (index < offsetLimitMinusOne) {
                var byte1 = buffer.get(index++)
                // After one ASCII char, further ASCII bytes are copied in a tight loop before the
                // next multi-byte check.
                if (byte1.toInt() >= 0) {
                    // 1 byte, 7 bits: 0xxxxxxx
                    resultArr[resultPos++] = byte1.toInt().toChar()

                    // Inner run of ASCII bytes...
                    while (index < offsetLimitMinusOne) {
                        val byte2 = buffer.get(index)
                        if (byte2.toInt() < 0) {
                            break
                        }
                        index++
                        byte1 = byte2
                        resultArr[resultPos++] = byte1.toInt().toChar()
                    }
                    continue
                }
                // Signed values below -0x20 are lead bytes 0x80 through 0xDF; one following byte
                // must exist or the input is invalid.
                if (byte1.toInt() < -0x20) {
                    // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
                    if (index >= offsetLimitMinusOne) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    SupportUtils.decodeTwoBytes(byte1, buffer.get(index++), resultArr, resultPos++)
                    continue
                }
                // Values below -0x10 are leads 0xE0 through 0xEF, which need two following bytes.
                if (byte1.toInt() < -0x10) {
                    // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
                    if (index >= offsetLimitMinusOne - 1) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    SupportUtils.decodeThreeBytes(byte1, buffer.get(index++), buffer.get(index++), resultArr, resultPos++)
                    continue
                }
                // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                if (index >= offsetLimitMinusOne - 2) {
                    throw InvalidProtocolBufferException.invalidUtf8()
                }
                SupportUtils.decodeFourBytes(
                        byte1, buffer.get(index++), buffer.get(index++), buffer.get(index++), resultArr, resultPos)
                // A four byte sequence decodes to a surrogate pair.
                resultPos += 2
            }
            // Only the filled part of the array becomes the string, since multi-byte input yields
            // fewer chars than bytes.
            return String(resultArr, 0, resultPos)
        }
    }

}
