/*
 * Stores one of several unrelated payloads in four shared fields. Each constructor fixes kind and
 * fills data, state and extra in its own layout, and the methods read those fields through casts
 * that fit one layout; only equals and toString branch on kind. The layouts cover an ASN.1 stream
 * reader that wraps sub-streams in new holders, Android binary XML chunk splitting, and Kyber
 * polynomials of 256 shorts modulo 3329. They also cover a one-bit flag delegate, a tag-keyed
 * lifecycle callback registry and a record of the eight most recent BigIntegers.
 */
package app.support

import android.os.Bundle
import android.os.Looper
import com.android.apksig.internal.apk.AndroidBinXmlParser
import com.google.android.gms.internal.common.zzh
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.math.BigInteger
import java.nio.ByteBuffer
import java.util.Collections
import java.util.WeakHashMap
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Exception
import org.bouncycastle.asn1.InMemoryRepresentable

/** Shared holder whose fields are interpreted according to [kind]. */
class TaggedHolder {
    /**
     * Set once in a constructor; equals uses layout 2 and toString uses layout 8, and every other
     * kind falls back to identity semantics.
     */
    @JvmField val kind: Int
    /**
     * Main payload: a map, stream, coefficient array, property reference, tag string, header
     * buffer or provider, depending on the constructor.
     */
    @JvmField var data: Any? = null
    /**
     * Integer slot: ring position, stream limit, eta, chunk type, index, bit mask or created flag,
     * depending on the layout.
     */
    @JvmField var state: Int = 0
    /**
     * Secondary payload: value ring, shared byte buffers, symmetric primitive, label, BitFlag,
     * contents buffer, pool or saved bundle.
     */
    @JvmField var extra: Any? = null

    /**
     * Leaves data and extra null and state 0; the flag argument is ignored.
     */
    constructor(kind: Int, flag: Boolean) { this.kind = kind }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 12 gets a synchronized map for addCallback and the dispatch methods; every
            // other kind gets the weak map and eight-slot ring used by recordValue.
            12 -> { data = Collections.synchronizedMap(CompactMap(0)); state = 0 }
            else -> { data = WeakHashMap<Any, Any>(); extra = arrayOfNulls<BigInteger>(8); state = 0 }
        }
    }

    /**
     * readObject uses this with kind 0 to wrap a sub-stream, its limit and the shared byte-array
     * buffers for nested parsers.
     */
    constructor(data: Any?, state: Int, extra: Any?, kind: Int) {
        this.kind = kind; this.data = data; this.state = state; this.extra = extra
    }
    constructor(engine: KyberEngine) {
        // Zeroed 256-coefficient polynomial; state takes the engine's eta and extra its symmetric
        // primitive, both read by decompressBytes.
        this.kind = 8; this.data = ShortArray(256); this.state = engine.eta; this.extra = engine.symmetric as KyberSymmetric
    }
    constructor(data: Any?, state: Int) {
        this.kind = 9; this.data = data; this.state = state
    }

    constructor(type: Int, header: ByteBuffer?, contents: ByteBuffer?) {
        // Chunk layout: state is the chunk type, data the header slice and extra the contents
        // slice returned by sliceBuffer.
        this.kind = 1; this.state = type; this.data = header; this.extra = contents
    }

    constructor(tag: String?, label: String?, index: Int) {
        this.kind = 3; this.data = tag; this.extra = label; this.state = index
    }

    constructor(flags: MutablePropertyReference1Impl, bits: BitFlag) {
        this.kind = 5; this.data = flags; this.extra = bits
        // Only a single bit whose set value is 1 is accepted, because isFlagSet treats the flag as
        // true or false.
        if (bits.bitWidth != 1 || bits.value != 1) throw IllegalArgumentException("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $bits was passed")
        // Mask of the flag bit, e.g. offset 3 gives 8.
        this.state = 1 shl bits.offset
    }

    constructor(ordering: com.google.common.collect.l3?, k: Int) {
        this.kind = 11
        NullChecks.checkArgument("k (%s) must be >= 0", k, k >= 0)
        NullChecks.checkArgument("k (%s) must be <= Integer.MAX_VALUE / 2", k, k <= 1073741823)
        // Multiplied as a Long so the overflow check compares exact values; with k at most
        // 1073741823, 2k is at most 2147483646 and fits in an Int, e.g. k = 5 gives 10 slots.
        val doubled = k.toLong() * 2
        val size = doubled.toInt()
        RuntimeChecks.checkNoOverflow("checkedMultiply", k, 2, doubled == size.toLong())
        data = arrayOfNulls<Any>(size)
        state = 0
        extra = null
    }

    constructor(provider: com.bumptech.glide.load.engine.f?) {
        this.kind = 7
        // Kind 7 keeps the provider in data and a pool of capacity 150 in extra, built with a
        // CallbackAdapter that refers back to this holder.
        extra = ObjectPools.threadSafePool(150, CallbackAdapter(this, 8))
        this.data = provider
    }

    fun recordValue(value: BigInteger?) {
        // Locks on this holder, so concurrent callers cannot write the same slot or skip one.
        synchronized(this) {
            val map = data as WeakHashMap<BigInteger?, Boolean>
            // The weak map only marks presence; its entries can disappear once nothing else holds
            // the key.
            map[value] = true
            val arr = extra as Array<BigInteger?>
            // The ring keeps strong references to the last eight values, so those stay in the map
            // too.
            arr[state] = value
            // Wraps around and overwrites the oldest value, e.g. state 7 writes slot 7 and then
            // becomes 0.
            state = (state + 1) % arr.size
        }
    }

    /**
     * tag is the identifier byte the caller has already read; state is passed as the limit for
     * length reads and for the sub-streams built here.
     */
    @Throws(IOException::class)
    fun readObject(tag: Int): ASN1Encodable {
        val extra = extra as Array<ByteArray>
        val state = state
        val inputStream = data as LimitedStream
        if (inputStream is IndefiniteLengthStream) {
            inputStream.eofOn00 = false
            inputStream.checkForEof()
        }
        val tagNumber = Asn1StreamSupport.readTagNumber(inputStream, tag)
        // Bit 0x20 of the identifier, the X.690 constructed bit, is held here as isExplicit.
        val isExplicit = (tag and 32) != 0
        val isConstructed = tagNumber == 3 || tagNumber == 4 || tagNumber == 16 || tagNumber == 17 || tagNumber == 8
        // A negative length means indefinite-length encoding.
        val defLen = Asn1StreamSupport.readLength(inputStream, state, isConstructed)
        if (defLen < 0) {
            // Indefinite length is allowed only when the constructed bit is set.
            if (!isExplicit) throw IOException("indefinite-length primitive encoding encountered")
            val indIn = IndefiniteLengthStream(inputStream, state)
            val indBuf = TaggedHolder(indIn, state, extra, 0)
            // Bits 0xC0 hold the tag class; a nonzero class, e.g. identifier 0xA0 giving 0x80,
            // yields a tagged parser instead of a universal one.
            val bytesTag = tag and 192
            if (bytesTag != 0) return BerTaggedParser(bytesTag, tagNumber, indBuf)
            return when (tagNumber) {
                3 -> ConstructedBitStringParser(indBuf); 4 -> OctetStringParser(indBuf); 8 -> ExternalParser(indBuf)
                // Parsers in the indefinite branch are built with argument 0, and those in the
                // definite branch with 1.
                16 -> SequenceParser(0).apply { this.parser = indBuf }; 17 -> SetParser(0).apply { this.parser = indBuf }
                else -> throw ASN1Exception("unknown BER object encountered: 0x" + Integer.toHexString(tagNumber))
            }
        }
        // Reads are bounded to exactly defLen bytes of the enclosing stream.
        val defIn = DefiniteLengthStream(inputStream, defLen, state)
        // True only for universal class with the constructed bit clear, i.e. primitive universal
        // encodings.
        if ((tag and 0xe0) == 0) {
            when (tagNumber) {
                3 -> return PrimitiveBitStringParser(defIn)
                4 -> return OctetStringParser().apply { this.stream = defIn }; 8, 16, 17 -> throw ASN1Exception("${if (tagNumber==8) "externals" else if (tagNumber==16) "sets" else "sequences"} must use constructed encoding (see X.690 8.${if (tagNumber==8) "18" else if (tagNumber==16) "11.1/8.12.1" else "9.1/8.10.1"})")
            }
            // Decoding errors from the primitive factory are rethrown as ASN1Exception so callers
            // see one exception type.
            try { return Asn1StreamSupport.createPrimitive(tagNumber, defIn, extra) } catch (e: IllegalArgumentException) { throw ASN1Exception("corrupted stream detected", e) }
        }
        // Nested objects are read against this object's own limit rather than the outer one.
        val defBuf = TaggedHolder(defIn, defIn.limit, extra, 0)
        val tagClass = tag and 192
        // Unlike the indefinite branch, the tagged parser here also receives the constructed bit.
        if (tagClass != 0) return DlTaggedParser(tagClass, tagNumber, isExplicit, defBuf)
        return when (tagNumber) {
            3 -> ConstructedBitStringParser(defBuf); 4 -> OctetStringParser(defBuf); 8 -> ExternalParser(defBuf); 16 -> SequenceParser(1).apply { this.parser = defBuf }
            17 -> SetParser(1).apply { this.parser = defBuf }; else -> throw ASN1Exception("unknown DL object encountered: 0x" + Integer.toHexString(tagNumber))
        }
    }

    @Throws(IOException::class)
    fun readTagged(tagClass: Int, tagNo: Int): TaggedValue {
        val p1 = readAllObjects()
        // Exactly one inner object is stored directly with 3; zero or several are wrapped with 4,
        // as the empty constant or a sequence.
        if (p1.count == 1) return TaggedValue(3, tagClass, tagNo, p1.elementAt(0), 0)
        return TaggedValue(4, tagClass, tagNo, if (p1.count < 1) SequenceConstants.EMPTY else EncodableSequence(p1), 0)
    }

    @Throws(IOException::class)
    fun readAllObjects(): AppContext2 {
        // read() returns -1 at end of stream, which yields an empty vector.
        val input: InputStream = data as LimitedStream; val r1 = input.read()
        if (r1 < 0) return AppContext2(0)
        val vector = AppContext2()
        var r = r1
        do {
            val p = readObject(r)
            // Each parser is turned into a loaded or primitive object before the next identifier
            // byte is read from the same stream.
            vector.add(if (p is InMemoryRepresentable) p.loadedObject else p.toASN1Primitive())
            r = input.read()
        } while (r >= 0)
        return vector
    }

    companion object {
        /**
         * The header is a 16-bit type, 16-bit header size and 32-bit chunk size, read unsigned in
         * the buffer's byte order. With fewer than 8 bytes left, or a chunk longer than what
         * remains, the rest of the buffer is consumed and null returned. A chunk size below 8
         * passes the length check but then fails as a header too long. Example: start 0, header
         * 16, size 100 gives slices 0..16 and 16..100 and leaves the position at 100.
         */
        @JvmStatic @Throws(AndroidBinXmlParser.XmlParserException::class)
        fun parseChunk(buffer: ByteBuffer): TaggedHolder? {
            if (buffer.remaining() < 8) { buffer.position(buffer.limit()); return null }
            val start = buffer.position()
            val t = buffer.short.toInt() and 0xFFFF
            val hs = buffer.short.toInt() and 0xFFFF
            val cs = buffer.int.toLong() and 0xFFFFFFFFL
            if (cs - 8 > buffer.remaining()) { buffer.position(buffer.limit()); return null }
            if (hs < 8) throw AndroidBinXmlParser.XmlParserException("Malformed chunk: header too short: ${hs} bytes")
            if (hs > cs) throw AndroidBinXmlParser.XmlParserException("Malformed chunk: header too long: ${hs} bytes. Chunk size: $cs bytes")
            val hEnd = start + hs
            val cEnd = start + cs
            val resb = TaggedHolder(t, BufferSlices.sliceRange(buffer, start, hEnd), BufferSlices.sliceRangeLong(buffer, hEnd, cEnd))
            buffer.position(cEnd.toInt())
            return resb
        }

        /**
         * Each of the 64 rounds multiplies two adjacent coefficient pairs, the first with zetas[64
         * + i] and the second with its negation, so 64 × 4 covers all 256 coefficients; e.g. round
         * 0 handles pairs (0,1) and (2,3).
         */
        @JvmStatic
        fun multiplyPolys(result: TaggedHolder, left: TaggedHolder, right: TaggedHolder) {
            val leftData = left.data as ShortArray
            val rightData = right.data as ShortArray
            val zetas = PolyArithmetic.zetas
            var offset = 0
            for (i in 0 until 64) {
                PolyArithmetic.baseMultiply(result, offset, leftData[offset], leftData[offset + 1], rightData[offset], rightData[offset + 1], zetas[64 + i])
                offset += 2
                PolyArithmetic.baseMultiply(result, offset, leftData[offset], leftData[offset + 1], rightData[offset], rightData[offset + 1], (zetas[64 + i] * -1).toShort())
                offset += 2
            }
        }
    }

    /** Expands the seed and a nonce into centered binomial noise coefficients. */
    fun decompressBytes(bufferBytes: ByteArray, compressType: Byte) {
        val cType = state
        // 64 bytes per unit of eta: eta 2 squeezes 128 bytes and eta 3 squeezes 192.
        val compressedIndex = 256 * cType / 4
        val decompressed = ByteArray(compressedIndex)
        val inOut = extra as KyberSymmetric
        val inputBuffer = ByteArray(bufferBytes.size + 1)
        System.arraycopy(bufferBytes, 0, inputBuffer, 0, bufferBytes.size)
        // The nonce byte is appended after the seed before absorbing.
        inputBuffer[bufferBytes.size] = compressType
        val digest = inOut.prfDigest as XofDigest
        digest.absorb(0, inputBuffer, inputBuffer.size)
        digest.squeeze(0, decompressed, decompressed.size)
        val result = data as ShortArray
        // Any value other than 3 takes the four-byte branch, which shifts by cType to reach the
        // second sum.
        if (cType != 3) {
            for (i in 0 until 32) {
                var t = decompressed[i * 4].toLong() and 0xFF
                t = t or ((decompressed[i * 4 + 1].toLong() and 0xFF) shl 8)
                t = t or ((decompressed[i * 4 + 2].toLong() and 0xFF) shl 16)
                t = t or ((decompressed[i * 4 + 3].toLong() and 0xFF) shl 24)
                // Adds each adjacent bit pair, so every 2-bit field holds a count of 0 to 2. For
                // low bits 1,0,1,1 the fields are 1 and 2, giving a coefficient of 1 − 2 = −1. The
                // range is −2..2, and 32 words × 8 give 256 coefficients.
                val d = (t and 0x55555555L) + ((t shr 1) and 0x55555555L)
                for (j in 0 until 8) {
                    val a = (d shr (j * 4) and 3L).toShort()
                    val bVal = (d shr (j * 4 + cType) and 3L).toShort()
                    result[i * 8 + j] = (a - bVal).toShort()
                }
            }
        } else {
            for (i in 0 until 64) {
                var t = decompressed[i * 3].toLong() and 0xFF
                t = t or ((decompressed[i * 3 + 1].toLong() and 0xFF) shl 8)
                t = t or ((decompressed[i * 3 + 2].toLong() and 0xFF) shl 16)
                // 0x249249 selects every third bit, so the three sums give 3-bit counts of 0 to 3.
                // Each 6-bit group gives one coefficient in −3..3, and 64 groups × 4 give 256
                // coefficients.
                var d = t and 0x249249L
                d += (t shr 1) and 0x249249L
                d += (t shr 2) and 0x249249L
                for (j in 0 until 4) {
                    val a = (d shr (j * 6) and 7L).toShort()
                    val bVal = (d shr (j * 6 + 3) and 7L).toShort()
                    result[i * 4 + j] = (a - bVal).toShort()
                }
            }
        }
    }

    /** Barrett reduction of every coefficient modulo 3329. */
    fun reduceCoefficients() {
        val output = data as ShortArray
        for (i in 0 until 256) {
            val c = output[i].toInt()
            // 20159 is about 2^26 / 3329, so v estimates the quotient. Shorts cannot overflow the
            // Int product, and shr rounds down for negatives. Example: 4000 gives v = 1 and 671;
            // −1 gives v = −1 and 3328.
            val v = (c * 20159) shr 26
            output[i] = (c - v * 3329).toShort()
        }
    }

    fun isFlagSet(o: Any?, kProperty: KProperty<*>): Boolean {
        @Suppress("UNCHECKED_CAST")
        val bits = extra as BitFlag
        @Suppress("UNCHECKED_CAST")
        val kProperty1 = data as KMutableProperty1<Any?, Number>
        // Reads the backing property of o and takes bitWidth bits at offset; the constructor
        // limits this to one bit compared with 1, e.g. offset 3 on 0b1000 gives true.
        val a = kProperty1.get(o).toInt()
        return a ushr bits.offset and ((1 shl bits.bitWidth) - 1) == bits.value
    }

    /**
     * Returns the index stored by the tag-and-label constructor.
     */
    fun getIndex(): Int = state

    override fun equals(other: Any?): Boolean {
        when (kind) {
            2 -> {
                val length = state
                if (other === this) return true
                // Layout 2 keeps the array class in data, the length in state and the elements in
                // extra; other must be an instance of that class with the same length.
                if (TypeChecks.isInstanceOf(other, data as Class<*>) && ReflectArray.getLength(other) == length) {
                    for (i in 0 until length) {
                        val mine = ReflectArray.get(extra, i)
                        val theirs = ReflectArray.get(other, i)
                        // Elements match when they are identical or equal, so two nulls match
                        // while a null and a non-null do not.
                        if (mine !== theirs && (mine == null || mine != theirs)) return false
                    }
                    return true
                }
                return false
            }
            else -> return super.equals(other)
        }
    }

    /**
     * slice() resets the byte order to big-endian, so the contents buffer's order is copied back;
     * the view shares the bytes but has its own position.
     */
    fun sliceBuffer(): ByteBuffer { val b = extra as ByteBuffer; val s = b.slice(); s.order(b.order()); return s }
    fun getTag(): String? = data as String?
    fun getLabel(): String? = extra as String?

    fun addCallback(tag: String?, callback: LifecycleCallback?) {
        // Duplicate tags, including a second null tag, are rejected.
        val map = data as MutableMap<String?, LifecycleCallback?>
        if (map.containsKey(tag)) throw IllegalArgumentException("LifecycleCallback with tag $tag already added to this fragment.")
        map[tag] = callback
        // Once dispatchCreate has set state to 1, a late callback is handed to a CallbackRunnable
        // posted on the main looper, together with its tag.
        if (state > 0) {
            zzh(Looper.getMainLooper()).post(CallbackRunnable(this, 6, callback, tag))
        }
    }

    fun dispatchCreate(bundle: Bundle?) {
        // Marks creation as done for addCallback and keeps the bundle; each callback then gets the
        // sub-bundle under its tag, or null if the bundle or key is missing.
        state = 1; extra = bundle
        for ((key, value) in data as Map<String, LifecycleCallback>) value.onCreate(bundle?.getBundle(key))
    }

    fun dispatchSave(bundle: Bundle?) {
        // Nothing happens for a null bundle; each callback writes into a fresh Bundle stored under
        // its tag, the key that dispatchCreate reads back.
        if (bundle != null) for ((key, value) in data as Map<String, LifecycleCallback>) {
            val b = Bundle(); value.onSaveInstanceState(b); bundle.putBundle(key, b)
        }
    }

    override fun toString(): String {
        // Polynomials print as "[c0, c1, …]"; all other kinds use the default Object text.
        if (kind == 8) {
            val b = StringBuffer("["); val o = data as ShortArray; var i = 0
            while (i < o.size) { b.append(o[i]); if (i != o.size - 1) b.append(", "); i++ }
            return b.append("]").toString()
        }
        return super.toString()
    }
}
