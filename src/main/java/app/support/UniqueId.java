/*
 * Builds an uppercase identifier from the current time in seconds and milliseconds, a per-process
 * counter and the process id. Each value is cut to fixed-width bytes, hex-encoded, and formatted
 * together with a prefix of a session token. The token is hashed once per class load from a random
 * UUID and the time, so all ids in a process share it.
 */
package app.support;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueId {

    public static final String sessionToken;
    public static final AtomicLong sequence;

    static {
        sessionToken = BitmapUtils.digestHex(UUID.randomUUID().toString() + System.currentTimeMillis());
        // incrementAndGet gives each id a new counter value even across threads. Only its low 16
        // bits are used, so the value wraps every 65536 ids.
        sequence = new AtomicLong(0L);
    }

    public final String id;

    public UniqueId() {
        Date date = new Date();
        long time = date.getTime();
        long seconds = time / 1000L;
        long millis = time % 1000L;
        ByteBuffer secondsBuffer = ByteBuffer.allocate(4);
        // The seconds value is cut to an int. ByteBuffer is big-endian by default, so bytes come
        // out most significant first; the later order call does not change bytes already written.
        secondsBuffer.putInt((int) seconds);
        secondsBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) secondsBuffer).position(0);
        byte[] secondsBytes = secondsBuffer.array();
        byte[] millisBytes = lowBytes(millis);
        byte[] sequenceBytes = lowBytes(sequence.incrementAndGet());
        byte[] pidBytes = lowBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        // The ten bytes are in the order seconds (4), millis (2), counter (2), pid (2). The
        // substrings at 0–12, 12–16 and 16–20 split that hex text for formatting.
        String hex = BitmapUtils.toHex(new byte[]{secondsBytes[0], secondsBytes[1], secondsBytes[2], secondsBytes[3], millisBytes[0], millisBytes[1], sequenceBytes[0], sequenceBytes[1], pidBytes[0], pidBytes[1]});
        Locale locale = Locale.US;
        id = String.format(locale, "", hex.substring(0, 12), hex.substring(12, 16), hex.subSequence(16, 20), sessionToken.substring(0, 12)).toUpperCase(locale);
    }

    /**
     * Keeps the low 16 bits, big-endian. For example, 999 becomes 0x03E7, giving {0x03, 0xE7}, and
     * 65537 becomes {0x00, 0x01}.
     */
    public static byte[] lowBytes(long j) {
        ByteBuffer allocate = ByteBuffer.allocate(2);
        allocate.putShort((short) j);
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) allocate).position(0);
        return allocate.array();
    }

    @Override
    public final String toString() {
        return id;
    }
}
