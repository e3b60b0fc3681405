package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.zallador.talsec.security.J0;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

// Handles incoming broadcasts; the pending callback registered under the intent's extra is cancelled and removed
public final class AppEventReceiver extends BroadcastReceiver implements J0 {
    public final boolean enabled;
    public final ConcurrentHashMap listeners;
    public final Handler handler;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent is ignored, so a broadcast without an intent never touches the handler or
        // the map.
        if (intent == null) {
            return;
        }
        // The extra's name is stored encrypted; its bytes and indices are computed, then decrypted in place
        byte[] keyName = new byte[9];
        // The enabled flag feeds seedB and seedD, so both index expressions must stay within 0..8
        // whether enabled is true or false, or the array write throws
        // ArrayIndexOutOfBoundsException.
        int enabledBit = this.enabled ? 1 : 0;
        int invertedBit = ~enabledBit;
        long seedA = -1527984381;
        long seedB = (0xa0a8c201 & (invertedBit ^ 0x9fac7f61) + (0x9fac7f61 & invertedBit)) + (0x24408902 & enabledBit | 0x4440d02);
        // Each seed byte is spread to every second bit of a 16-bit lane, and the seedA and seedB
        // spreads are combined in one long.
        long interleaved = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Only the even bits of each 16-bit lane are kept and packed back into a byte, which
        // undoes the spread for one of the seeds.
        long word3 = interleaved >>> 48 & 0x5555L;
        long word3Pairs = (word3 >>> 1 | word3) & 0x33333333L;
        long word3Nibbles = (word3Pairs >>> 2 | word3Pairs) & 0xf0f0f0fL;
        long word2 = interleaved >>> 32 & 0x5555L;
        long word2Pairs = (word2 >>> 1 | word2) & 0x33333333L;
        long word2Nibbles = (word2Pairs >>> 2 | word2Pairs) & 0xf0f0f0fL;
        long word1 = interleaved >>> 16 & 0x5555L;
        long word1Pairs = (word1 >>> 1 | word1) & 0x33333333L;
        long word1Nibbles = (word1Pairs >>> 2 | word1Pairs) & 0xf0f0f0fL;
        long word0 = interleaved & 0x5555L;
        long word0Pairs = (word0 >>> 1 | word0) & 0x33333333L;
        long word0Nibbles = (word0Pairs >>> 2 | word0Pairs) & 0xf0f0f0fL;
        // Indices 1-4 and 6-8 are set directly, so the two computed indices must fill the
        // remaining slots; a slot left at zero changes the decrypted name.
        keyName[(int) ((word0Nibbles >>> 4 | word0Nibbles) & 0xff00ffL | (((word1Nibbles >>> 4 | word1Nibbles) & 0xff00ffL) << 8
                | (((word2Nibbles >>> 4 | word2Nibbles) & 0xff00ffL) << 16) + (((word3Nibbles >>> 4 | word3Nibbles) & 0xff00ffL) << 24)))] = -93;
        keyName[1] = -112;
        keyName[2] = 95;
        keyName[3] = 54;
        keyName[4] = -34;
        long seedC = 483437955;
        long seedD = invertedBit | 0x2c23376;
        long interleaved2 = ((((seedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedD >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // The odd bits of each lane are taken here, the other half of the combined spread.
        long oddWord3 = interleaved2 >>> 48 & 0xaaaaL;
        long oddWord3Pairs = (oddWord3 >>> 2 | oddWord3 >>> 1) & 0x33333333L;
        long oddWord3Nibbles = (oddWord3Pairs | oddWord3Pairs >>> 2) & 0xf0f0f0fL;
        long oddWord2 = interleaved2 >>> 32 & 0xaaaaL;
        long oddWord2Pairs = (oddWord2 >>> 2 | oddWord2 >>> 1) & 0x33333333L;
        long oddWord2Nibbles = (oddWord2Pairs >>> 2 | oddWord2Pairs) & 0xf0f0f0fL;
        long oddWord1 = interleaved2 >>> 16 & 0xaaaaL;
        long oddWord1Pairs = (oddWord1 >>> 2 | oddWord1 >>> 1) & 0x33333333L;
        long oddWord1Nibbles = (oddWord1Pairs >>> 2 | oddWord1Pairs) & 0xf0f0f0fL;
        long oddWord0 = interleaved2 & 0xaaaaL;
        long oddWord0Pairs = (oddWord0 >>> 2 | oddWord0 >>> 1) & 0x33333333L;
        long oddWord0Nibbles = (oddWord0Pairs | oddWord0Pairs >>> 2) & 0xf0f0f0fL;
        keyName[0x5edbaf86 ^ (int) ((oddWord0Nibbles | oddWord0Nibbles >>> 4) & 0xff00ffL | (((oddWord1Nibbles >>> 4 | oddWord1Nibbles) & 0xff00ffL) << 8
                | (((oddWord2Nibbles >>> 4 | oddWord2Nibbles) & 0xff00ffL) << 16) + (((oddWord3Nibbles | oddWord3Nibbles >>> 4) & 0xff00ffL) << 24)))
                + (enabledBit & 0x5e198c81 | 0x420b0200)] = -46;
        keyName[6] = 116;
        keyName[7] = 116;
        keyName[8] = 72;
        decryptInPlace(keyName, new byte[]{78, -85, -25, -121, -35, -32, -57, -62, 9});
        // Interning gives equal names one shared String instance.
        var key1 = new String(keyName, StandardCharsets.UTF_8).intern();
        String it = intent.getStringExtra(key1);
        // This check matters because ConcurrentHashMap.get throws NullPointerException on a null
        // key.
        if (it != null) {
            ConcurrentHashMap listeners = this.listeners;
            Runnable pending = (Runnable) listeners.get(it);
            if (pending != null) {
                // removeCallbacks only drops a callback still queued, so a listener that already
                // ran is simply removed from the map.
                this.handler.removeCallbacks(pending);
                listeners.remove(it);
            }
        }
    }
}
