/*
 * Runs a fixed sequence of integrity checks through the monitor m and folds their outcomes into
 * one CheckResult; for any mode other than 0 it instead returns what m.z produces. Mode 0 first
 * writes two flags on monitor.i, then combines the results of monitor.I and monitor.K. Unless
 * monitor.L returns true, it sends the comma-joined hashes from monitor.k_2.b to BNatives.a.j in a
 * salted, checksummed, XOR-masked frame, checks the reply's checksum, screens the reply against
 * monitor.g, h and f, and passes a SHA-256 digest and any parsed X.509 certificate of it to
 * monitor.s and monitor.h. A gate value, forced to 0 when monitor.N returns true and otherwise
 * derived from the class-name length of m, then decides whether the signing check runs. Several
 * key bytes, array indices and that gate come from m::class.java.name.length, so renaming or
 * moving m changes all of them.
 */
package app.support

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Base64
import androidx.security.BNatives
import com.zallador.talsec.security.K1
import com.zallador.talsec.security.m
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import kotlin.random.Random

/**
 * Holds the monitor, the Android context and a mode selector; as a () -> Any? it can be passed
 * wherever a no-argument function is expected, and each invoke() in mode 0 reruns every check with
 * a new random salt and mask.
 */
class IntegrityCheckTask(
    val monitor: m,
    val context: Context,
    val mode: Int,
) : () -> Any? {
    /**
     * Mode 0 evaluates the checks inline and yields a CheckResult; every other mode value,
     * negative ones included, returns whatever m.z(monitor, context) returns.
     */
    override operator fun invoke(): Any? =
        when (mode) {
            0 -> {
                // Indices and values below are computed from the class name length
                val encoded = byteArrayOf()
                // Eight-byte key for m.G: slots 0, 1, 3, 4, 5 and 7 get literals, slot 2 gets a
                // computed value, and one more slot gets -80 at a computed index, which must land
                // in 0..7 or the write throws ArrayIndexOutOfBoundsException.
                val encodedKey = ByteArray(8)
                encodedKey[0] = 26
                encodedKey[1] = -39
                // inv() is the bitwise complement, so this equals -length - 1; a 20-character name
                // would give -21.
                val invertedLength = m::class.java.name.length.inv()
                // Kotlin infix functions such as xor bind more loosely than +, so the final xor
                // applies to the whole sum; toByte() then keeps only the low 8 bits of the Int.
                encodedKey[2] = (
                    (((m::class.java.name.length or 0xe5284be or invertedLength) -
                        (invertedLength or (m::class.java.name.length and 0xf1ad7b41.toInt()))).inv() and 0xe0240700.toInt()) +
                        ((m::class.java.name.length and 0x18502490) or 0x185020d0) xor 0xf87427f7.toInt()
                    ).toByte()
                encodedKey[3] = 9
                encodedKey[4] = 31
                encodedKey[5] = -126
                val keyIndexSeed = ((m::class.java.name.length.inv() or 0x93497d89.toInt()) and 0x2841da6) +
                    ((m::class.java.name.length and 0xb60026) or 0x20330010)
                // (~s and X) - (s and X) + s equals s xor X, because s + X = (s xor X) + 2(s and
                // X); the slot written is therefore keyIndexSeed xor 0x22b71db0.
                encodedKey[((keyIndexSeed.inv() and 0x22b71db0) - (keyIndexSeed and 0x22b71db0)) + keyIndexSeed] = -80
                encodedKey[7] = -102
                // Decodes the string bytes in place
                m.G(encoded, encodedKey)
                String(encoded, StandardCharsets.UTF_8).intern()

                // monitor.i holds shared flag state: K1.a.g is cleared before any check runs, and
                // K1.a.h then records the result of monitor.I, both before the native and signing
                // checks below.
                val flags = monitor.i
                flags.setFlag(K1.a.g, false)

                val primaryResult = monitor.I(context)
                flags.setFlag(K1.a.h, primaryResult)
                val secondaryResult = monitor.K(context)
                val combinedResult = secondaryResult || primaryResult

                val hasInvalidSig: Boolean
                // When monitor.L returns true, the whole native round trip is skipped and
                // hasInvalidSig is set to true directly.
                if (!monitor.L(context)) {
                    // One random byte each for salt and mask, drawn again on every invoke(), so
                    // the framing bytes change from call to call even for the same hash list.
                    val random = Random.Default
                    val saltBytes = random.nextBytes(1)
                    val salt = saltBytes.first()
                    val maskBytes = random.nextBytes(1)
                    val mask = maskBytes.first()

                    // Each hash is followed by a comma, the last one included
                    val hashBytes = monitor.k_2.b.joinToString(separator = "") { "$it," }.toByteArray()
                    // The checksum is the salt XORed with every hash byte; e.g. salt 0x10 over
                    // bytes 0x61 and 0x2C gives 0x10 xor 0x61 = 0x71, then 0x71 xor 0x2C = 0x5D.
                    // An empty hash list leaves the checksum equal to the salt.
                    var checksum = salt
                    for (hashByte in hashBytes) {
                        checksum = (checksum.toInt() xor hashByte.toInt()).toByte()
                    }
                    // The frame is the hash bytes followed by the checksum, with every byte XORed
                    // with the mask; with mask 0x0F the frame 0x61 0x2C 0x5D becomes 0x6E 0x23
                    // 0x52.
                    val payload = (hashBytes + checksum).map { (it.toInt() xor mask.toInt()).toByte() }.toByteArray()

                    // Salt and mask travel alongside the masked payload; the reply is decoded
                    // below as the same kind of frame, masked bytes ending in a checksum seeded
                    // with the salt.
                    val nativeResult = BNatives.a.j(
                        context,
                        payload,
                        salt,
                        mask,
                    )

                    val decodedBytes: ByteArray? = when {
                        nativeResult == null -> {
                            // A null reply passes this label pair to monitor.o and yields no
                            // bytes, which later makes hasInvalidSig false.
                            monitor.o("hasInvalidSignatureDigestNativeCall", "nativeApiNullDetected")
                            null
                        }

                        else -> {
                            // XORing with the same mask again restores the plain frame, since x
                            // xor m xor m = x.
                            val plainBytes = nativeResult.map { (it.toInt() xor mask.toInt()).toByte() }.toByteArray()

                            // The last byte is the checksum sent back; everything before it is the
                            // payload under test.
                            val resultBytes: ByteArray = plainBytes.dropLast(1).toByteArray()
                            val callback = plainBytes.last()
                            // Recomputes the checksum exactly as for the request, starting from
                            // the same salt, so a reply whose last byte differs from salt xor all
                            // payload bytes is rejected below.
                            var expected: Byte = salt
                            when {
                                plainBytes.size != 1 -> for (resultByte in resultBytes) {
                                    expected = ((expected.toInt() xor resultByte.toInt())).toByte()
                                }
                            }
                            // When nativeResult.size == 1, resultBytes is empty so expected stays salt

                            when {
                                // Order matters: the checksum is tested first, then the payload is
                                // compared with monitor.g, monitor.h and monitor.f in turn; only
                                // the first matching case applies, and each of these cases yields
                                // null.
                                callback.toInt() != expected.toInt() -> {
                                    monitor.o(
                                        "hasInvalidSignatureDigestNativeCall",
                                        "nativeApiExternHookDetected"
                                    )
                                    null
                                }

                                Arrays.equals(resultBytes, monitor.g) -> {
                                    monitor.o(
                                        "hasInvalidSignatureDigestNativeCall",
                                        "nativeApiHookDetected"
                                    )
                                    null
                                }

                                Arrays.equals(resultBytes, monitor.h) -> {
                                    monitor.o(
                                        "hasInvalidSignatureDigestNativeCall",
                                        "nativeApiErrorDetected"
                                    )
                                    null
                                }

                                // A payload equal to monitor.f also yields null but, unlike the
                                // three cases above, makes no call to monitor.o.
                                Arrays.equals(resultBytes, monitor.f) -> null

                                else -> resultBytes
                            }
                        }
                    }

                    // Only a non-null payload reaches this block; its SHA-256 digest is
                    // Base64-encoded without line breaks, and any exception while hashing makes
                    // the whole result null.
                    val digestResult: Pair<String, X509Certificate?>? = decodedBytes?.let {
                        val strTmp1: String = try {
                            val digstMd: MessageDigest = MessageDigest.getInstance("SHA-256")
                            Base64.encodeToString(
                                digstMd.digest(it), Base64.NO_WRAP,
                            )
                        } catch (e: Exception) {
                            return@let null
                        }
                        // Certificate parsing is attempted on its own, so a payload that hashes
                        // but does not parse still keeps its digest, paired with a null
                        // certificate; use closes the stream on both paths.
                        try {
                            val bArrayFunc1: X509Certificate = ByteArrayInputStream(it).use { stream ->
                                val factory = CertificateFactory.getInstance("")
                                factory.generateCertificate(stream) as X509Certificate
                            }
                            Pair(strTmp1, bArrayFunc1)
                        } catch (e: Exception) {
                            Pair(strTmp1, null)
                        }
                    }

                    // hasInvalidSig is false only when no payload survived decoding; any digest,
                    // with or without a certificate, makes it true after the digest goes to
                    // monitor.s and, if present, the certificate to monitor.h.
                    hasInvalidSig = if (digestResult == null) {
                        monitor.l.javaClass
                        false
                    } else {
                        val invalidSignatureDigest = digestResult
                        monitor.s(
                            "hasInvalidSignatureDigestNative",
                            invalidSignatureDigest.first
                        )
                        invalidSignatureDigest.second?.let { cert -> monitor.h("certificateInfo", cert) }
                        true
                    }
                } else hasInvalidSig = true

                // When monitor.N returns true the gate is 0 and the signing check runs; otherwise
                // the gate is computed below, and the signing check runs only if that value is
                // also 0.
                val checkPinsResult: Int = if (!monitor.N(context)) {
                    // Both offset and seed are pure functions of the name length of m, so for a
                    // given class name the gate is the same on every call.
                    val offset = (m::class.java.name.length.inv() or 0xf7cbdff6.toInt()) + 708059164
                    val seed = m::class.java.name.length and 0x8346109
                    val base = 269009152L
                    val operand = seed.toLong()
                    // Bit-spreading: multiplying a byte by 0x0101010101010101, masking with
                    // 0x8040201008040201, multiplying by 0x0102040810204081, then ushr 49 and
                    // 0x5555 puts its 8 bits on the even bits of a 16-bit lane, four lanes per
                    // 32-bit value. Adding both spreads plus 0x5555555555555555 gives each bit
                    // pair a + b + 1, at most 3, so no carry crosses pairs and each odd bit holds
                    // a or b.
                    val spread = ((((((base ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                        ((((((base ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                            ((((((base ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                                (((base and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
                        ((((((operand ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                            ((((((operand ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                ((((((operand ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                    (((operand and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
                        6148914691236517205L
                    // Each lane keeps its odd bits (mask 0xaaaa), which are squeezed back
                    // pairwise, then by nibble, then by byte into 8 bits; e.g. a = 1, b = 0 gives
                    // the pair 0b10, whose odd bit survives, while a = b = 0 gives 0b01 and
                    // contributes 0.
                    val lane3 = spread ushr 48 and 0xaaaaL
                    val lane3Pairs = ((lane3 ushr 2) or (lane3 ushr 1)) and 0x33333333L
                    val lane3Nibbles = ((lane3Pairs ushr 2) or lane3Pairs) and 0xf0f0f0fL
                    val lane2 = spread ushr 32 and 0xaaaaL
                    val lane2Pairs = ((lane2 ushr 2) or (lane2 ushr 1)) and 0x33333333L
                    val lane2Nibbles = ((lane2Pairs ushr 2) or lane2Pairs) and 0xf0f0f0fL
                    val lane1 = spread ushr 16 and 0xaaaaL
                    val lane1Pairs = ((lane1 ushr 2) or (lane1 ushr 1)) and 0x33333333L
                    val lane1Nibbles = ((lane1Pairs ushr 2) or lane1Pairs) and 0xf0f0f0fL
                    val lane0 = spread and 0xaaaaL
                    val lane0Pairs = ((lane0 ushr 2) or (lane0 ushr 1)) and 0x33333333L
                    val lane0Nibbles = ((lane0Pairs ushr 2) or lane0Pairs) and 0xf0f0f0fL
                    // The four bytes are reassembled at shifts 0, 8, 16 and 24, giving 269009152
                    // or seed; the gate is 0x3a3ce11a xor (offset + that value), truncated to Int.
                    0x3a3ce11a xor (offset +
                        ((((lane0Nibbles ushr 4) or lane0Nibbles) and 0xff00ffL) +
                            (((((lane1Nibbles ushr 4) or lane1Nibbles) and 0xff00ffL) shl 8) or
                                (((((lane2Nibbles ushr 4) or lane2Nibbles) and 0xff00ffL) shl 16) +
                                    ((((lane3Nibbles ushr 4) or lane3Nibbles) and 0xff00ffL) shl 24)))).toInt())
                } else 0

                val hasInvalidSigningCert: Boolean
                // Any nonzero gate skips the signing check and sets hasInvalidSigningCert to true.
                if (checkPinsResult == 0) {
                    // Flattened control flow; from the initial state it runs the M(context) check
                    var state = -669126096
                    var signingResult = false
                    while (state != -1835629577) {
                        if (state != -1174412356) {
                            if (state != -669126096 && state == 47575067) {
                                signingResult = monitor.M(context)
                                state = -1835629577
                                continue
                            }
                            state = 47575067
                            continue
                        }
                        val packageName = context.packageName
                        // A null package name, a null PackageManager or an unknown package each
                        // yield a null PackageInfo instead of an exception, and the signature list
                        // then falls back to empty.
                        val packageInfo: PackageInfo? = if (packageName != null) {
                            val packageManager = context.packageManager
                            if (packageManager != null) {
                                try {
                                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                                } catch (e: PackageManager.NameNotFoundException) {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        val signatures = packageInfo?.signatures?.toList() ?: emptyList()

                        // A 29-byte argument decoded in place by m.G before it goes to monitor.E;
                        // most slots are literals, while the slots written at computed indices
                        // depend on the name length of m and must likewise land in 0..28.
                        val encodedArgument = ByteArray(29)
                        encodedArgument[0] = 49
                        encodedArgument[1] = 41
                        encodedArgument[2] = 119
                        val firstSeed = m::class.java.name.length.inv() or 0x17d11e3d
                        val firstBase = 1217527881L
                        val firstOperand = firstSeed.toLong()
                        // Same spreading as for the gate but without the 0x5555555555555555 term,
                        // so each odd bit now holds the carry a and b, and the compacted value is
                        // firstBase and firstSeed.
                        val firstSpread = ((((((firstBase ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                            ((((((firstBase ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                ((((((firstBase ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                    (((firstBase and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
                            ((((((firstOperand ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                                ((((((firstOperand ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                                    ((((((firstOperand ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                        (((firstOperand and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L))))
                        val firstLane3 = firstSpread ushr 48 and 0xaaaaL
                        val firstLane3Pairs = ((firstLane3 ushr 2) or (firstLane3 ushr 1)) and 0x33333333L
                        val firstLane3Nibbles = ((firstLane3Pairs ushr 2) or firstLane3Pairs) and 0xf0f0f0fL
                        val firstLane2 = firstSpread ushr 32 and 0xaaaaL
                        val firstLane2Pairs = ((firstLane2 ushr 2) or (firstLane2 ushr 1)) and 0x33333333L
                        val firstLane2Nibbles = ((firstLane2Pairs ushr 2) or firstLane2Pairs) and 0xf0f0f0fL
                        val firstLane1 = firstSpread ushr 16 and 0xaaaaL
                        val firstLane1Pairs = ((firstLane1 ushr 2) or (firstLane1 ushr 1)) and 0x33333333L
                        val firstLane1Nibbles = ((firstLane1Pairs ushr 2) or firstLane1Pairs) and 0xf0f0f0fL
                        val firstLane0 = firstSpread and 0xaaaaL
                        val firstLane0Pairs = ((firstLane0 ushr 2) or (firstLane0 ushr 1)) and 0x33333333L
                        val firstLane0Nibbles = ((firstLane0Pairs ushr 2) or firstLane0Pairs) and 0xf0f0f0fL
                        encodedArgument[
                            ((((firstLane0Nibbles ushr 4) or firstLane0Nibbles) and 0xff00ffL) +
                                (((((firstLane1Nibbles ushr 4) or firstLane1Nibbles) and 0xff00ffL) shl 8) or
                                    (((((firstLane2Nibbles ushr 4) or firstLane2Nibbles) and 0xff00ffL) shl 16) or
                                        ((((firstLane3Nibbles ushr 4) or firstLane3Nibbles) and 0xff00ffL) shl 24)))).toInt() +
                                ((m::class.java.name.length and 0x49220044) or 0x1280024) xor 0x49ba006e
                        ] = -79
                        encodedArgument[4] = 66
                        encodedArgument[5] = 46
                        encodedArgument[6] = 5
                        encodedArgument[7] = -114
                        encodedArgument[8] = -111
                        encodedArgument[9] = 15
                        encodedArgument[10] = 34
                        encodedArgument[11] = -69
                        encodedArgument[12] = -102
                        encodedArgument[13] = 71
                        encodedArgument[
                            ((m::class.java.name.length.inv() or 0xdb3e2940.toInt()) and 0x422a041a) +
                                ((m::class.java.name.length and 0xc400c3a) or 0xc400824) xor 0x4e6a0c30
                        ] = -45
                        val secondSeed = m::class.java.name.length.inv()
                        val secondBase = -1701447972L
                        val secondOperand = secondSeed.toLong()
                        val secondSpread = BitMath.combine(
                            (((((secondBase ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48),
                            ((((((secondBase ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                                ((((((secondBase ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                    (((secondBase and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L))),
                            ((((((secondOperand ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                                ((((((secondOperand ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                    ((((((secondOperand ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                        (((secondOperand and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))),
                            6148914691236517205L,
                        )
                        val secondLane3 = secondSpread ushr 48 and 0xaaaaL
                        val secondLane3Pairs = ((secondLane3 ushr 2) or (secondLane3 ushr 1)) and 0x33333333L
                        val secondLane3Nibbles = ((secondLane3Pairs ushr 2) or secondLane3Pairs) and 0xf0f0f0fL
                        val secondLane2 = secondSpread ushr 32 and 0xaaaaL
                        val secondLane2Pairs = ((secondLane2 ushr 2) or (secondLane2 ushr 1)) and 0x33333333L
                        val secondLane2Nibbles = ((secondLane2Pairs ushr 2) or secondLane2Pairs) and 0xf0f0f0fL
                        val secondLane1 = secondSpread ushr 16 and 0xaaaaL
                        val secondLane1Pairs = ((secondLane1 ushr 2) or (secondLane1 ushr 1)) and 0x33333333L
                        val secondLane1Nibbles = ((secondLane1Pairs ushr 2) or secondLane1Pairs) and 0xf0f0f0fL
                        val secondLane0 = secondSpread and 0xaaaaL
                        val secondLane0Pairs = ((secondLane0 ushr 2) or (secondLane0 ushr 1)) and 0x33333333L
                        val secondLane0Nibbles = ((secondLane0Pairs ushr 2) or secondLane0Pairs) and 0xf0f0f0fL
                        val nameLength = m::class.java.name.length
                        // (n or c) - (n xor c) equals n and c, so secondMask is 0x102b005 or
                        // (nameLength and 0x40202026).
                        val secondMask = 0x102b005 or ((nameLength or 0x40202026) - (nameLength xor 0x40202026))
                        val secondOffset = -(
                            ((((secondLane0Nibbles ushr 4) or secondLane0Nibbles) and 0xff00ffL) or
                                (((((secondLane1Nibbles ushr 4) or secondLane1Nibbles) and 0xff00ffL) shl 8) or
                                    (((((secondLane2Nibbles ushr 4) or secondLane2Nibbles) and 0xff00ffL) shl 16) +
                                        ((((secondLane3Nibbles ushr 4) or secondLane3Nibbles) and 0xff00ffL) shl 24)))).toInt() and
                                0x482006ba
                            )
                        val thirdBase = 1227011760L
                        // (~x and m) - (x and ~m) simplifies to m - x, so thirdOperand is
                        // secondMask - secondOffset widened to Long.
                        val thirdOperand = ((secondOffset.inv() and secondMask) - (secondOffset and secondMask.inv())).toLong()
                        val thirdSpread = ((((((thirdBase ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                            ((((((thirdBase ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                ((((((thirdBase ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                    (((thirdBase and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
                            ((((((thirdOperand ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                                ((((((thirdOperand ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                    ((((((thirdOperand ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                        (((thirdOperand and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L))))
                        // Here the even bits (mask 0x5555) are kept: with no carry coming in, each
                        // even bit of a + b is a xor b, so the slot index is thirdBase xor
                        // thirdOperand.
                        val thirdLane3 = thirdSpread ushr 48 and 0x5555L
                        val thirdLane3Pairs = ((thirdLane3 ushr 1) or thirdLane3) and 0x33333333L
                        val thirdLane3Nibbles = ((thirdLane3Pairs ushr 2) or thirdLane3Pairs) and 0xf0f0f0fL
                        val thirdLane2 = thirdSpread ushr 32 and 0x5555L
                        val thirdLane2Pairs = ((thirdLane2 ushr 1) or thirdLane2) and 0x33333333L
                        val thirdLane2Nibbles = ((thirdLane2Pairs ushr 2) or thirdLane2Pairs) and 0xf0f0f0fL
                        val thirdLane1 = thirdSpread ushr 16 and 0x5555L
                        val thirdLane1Pairs = ((thirdLane1 ushr 1) or thirdLane1) and 0x33333333L
                        val thirdLane1Nibbles = ((thirdLane1Pairs ushr 2) or thirdLane1Pairs) and 0xf0f0f0fL
                        val thirdLane0 = thirdSpread and 0x5555L
                        val thirdLane0Pairs = ((thirdLane0 ushr 1) or thirdLane0) and 0x33333333L
                        val thirdLane0Nibbles = ((thirdLane0Pairs ushr 2) or thirdLane0Pairs) and 0xf0f0f0fL
                        encodedArgument[
                            ((((((thirdLane1Nibbles ushr 4) or thirdLane1Nibbles) and 0xff00ffL) shl 8) +
                                (((((thirdLane2Nibbles ushr 4) or thirdLane2Nibbles) and 0xff00ffL) shl 16) +
                                    ((((thirdLane3Nibbles ushr 4) or thirdLane3Nibbles) and 0xff00ffL) shl 24))) or
                                (((thirdLane0Nibbles ushr 4) or thirdLane0Nibbles) and 0xff00ffL)).toInt()
                        ] = 74
                        encodedArgument[16] = 107
                        val fourthSeed = ((m::class.java.name.length.inv() or 0x343c6ecf) and 0x8420c2c) +
                            ((m::class.java.name.length and 0x85a0220) or 0x3180200)
                        val fourthBase = 190451261L
                        val fourthOperand = fourthSeed.toLong()
                        val fourthSpread = ((((((fourthBase ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                            ((((((fourthBase ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                                ((((((fourthBase ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                    (((fourthBase and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
                            ((((((fourthOperand ushr 24) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                                ((((((fourthOperand ushr 16) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                                    ((((((fourthOperand ushr 8) and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                        (((fourthOperand and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L))))
                        // The same even-bit extraction as above, so this slot index is fourthBase
                        // xor fourthSeed.
                        val fourthLane3 = fourthSpread ushr 48 and 0x5555L
                        val fourthLane3Pairs = ((fourthLane3 ushr 1) or fourthLane3) and 0x33333333L
                        val fourthLane3Nibbles = ((fourthLane3Pairs ushr 2) or fourthLane3Pairs) and 0xf0f0f0fL
                        val fourthLane2 = fourthSpread ushr 32 and 0x5555L
                        val fourthLane2Pairs = ((fourthLane2 ushr 1) or fourthLane2) and 0x33333333L
                        val fourthLane2Nibbles = ((fourthLane2Pairs ushr 2) or fourthLane2Pairs) and 0xf0f0f0fL
                        val fourthLane1 = fourthSpread ushr 16 and 0x5555L
                        val fourthLane1Pairs = ((fourthLane1 ushr 1) or fourthLane1) and 0x33333333L
                        val fourthLane1Nibbles = ((fourthLane1Pairs ushr 2) or fourthLane1Pairs) and 0xf0f0f0fL
                        val fourthLane0 = fourthSpread and 0x5555L
                        val fourthLane0Pairs = ((fourthLane0 ushr 1) or fourthLane0) and 0x33333333L
                        val fourthLane0Nibbles = ((fourthLane0Pairs ushr 2) or fourthLane0Pairs) and 0xf0f0f0fL
                        encodedArgument[
                            ((((fourthLane0Nibbles ushr 4) or fourthLane0Nibbles) and 0xff00ffL) or
                                (((((fourthLane1Nibbles ushr 4) or fourthLane1Nibbles) and 0xff00ffL) shl 8) or
                                    (((((fourthLane2Nibbles ushr 4) or fourthLane2Nibbles) and 0xff00ffL) shl 16) +
                                        ((((fourthLane3Nibbles ushr 4) or fourthLane3Nibbles) and 0xff00ffL) shl 24)))).toInt()
                        ] = 71
                        encodedArgument[18] = -24
                        encodedArgument[19] = 69
                        encodedArgument[20] = -3
                        encodedArgument[21] = 70
                        encodedArgument[22] = -22
                        encodedArgument[23] = -79
                        encodedArgument[24] = 37
                        encodedArgument[25] = -33
                        encodedArgument[26] = 96
                        encodedArgument[27] = 22
                        encodedArgument[28] = 109
                        m.G(encodedArgument, byteArrayOf())
                        signingResult = monitor.E(
                            "",
                            true,
                            signatures,
                            String(encodedArgument, StandardCharsets.UTF_8).intern(),
                        )
                        state = -1835629577
                    }
                    // hasInvalidSigningCert is the negation of whatever Boolean the loop stored,
                    // so a false result from the signing call sets it to true.
                    hasInvalidSigningCert = !signingResult
                } else {
                    hasInvalidSigningCert = true
                }

                CheckResult(!combinedResult, !hasInvalidSig, !hasInvalidSigningCert)
            }

            else -> m.z(monitor, context)
        }
}
