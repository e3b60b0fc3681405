package app.support;
import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import com.zallador.talsec.security.J0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public final class AppEventReceiver extends BroadcastReceiver implements J0 {
   public final Context context;
   public final ConcurrentHashMap listeners;
   public final Handler handler;
   public final boolean enabled;

   /**
    * Decodes {@code data} in place with {@code key}: whole four-byte little-endian words first,
    * then the remaining bytes one by one.
    */
   public static void decryptInPlace(byte[] data, byte[] key) {
      byte[] k = key;
      byte[] input = data;
      // Rounds the length down to a multiple of four, so a 10-byte array gives 8 and leaves 2
      // bytes for the tail loop.
      int wordBound = input.length - input.length % 4;
      for (int offset = 0; offset < wordBound; offset += 4) {
         int third = offset + 3;
         int second = offset + 2;
         int first = IndexMath.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
         // The key must be at least as long as the data, because key bytes are read at every data
         // index.
         int keyWord = k[third] << 24 | (k[second] & 0xff) << 16 | (k[first] & 0xff) << 8 | k[offset] & 0xff;
         int dataWord = input[third] << 24 | (input[second] & 0xff) << 16 | (input[first] & 0xff) << 8
               | input[offset] & 0xff;
         double probe = keyWord;
         // A comparison with NaN is never ordered, so this shift amount is always 0.
         int shifted = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
         // The added constant wraps modulo 2^32 under Java int arithmetic.
         int word = (shifted ^ dataWord) + 0x9D8E125C;
         input[offset] = (byte) word;
         input[first] = (byte) (word >>> 8);
         input[second] = (byte) (word >>> 16);
         input[third] = (byte) (word >>> 24);
      }

      // Bytes left over after the last whole word.
      for (int remaining = input.length % 4; remaining >= 1; remaining--) {
         int length = input.length;
         double probe = (byte) k[length - remaining];
         // A comparison with NaN is never ordered, so this branch is not taken.
         if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
            k[length - remaining] = (byte) (k[length - remaining] * 2);
         }
         int negated = 0 - remaining;
         int mixed = OffsetMath.fold(negated, length);
         byte dataByte = input[length - remaining];
         byte keyByte = k[length - remaining];
         input[PositionMath.resolve(length & 2 | mixed, negated * 3)] = (byte) (keyByte ^ dataByte);
      }
   }

   public final void scheduleDelayedCheck(String targetPackage) {
      byte[] k = new byte[]{
         -110, -81, -4, -57, -77, 11, -8, 41, -7, 95
      };
      decryptInPlace(k, new byte[]{-118, -7, 24, 0, -74, 105, 56, -22, -108, 58});
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNull(targetPackage, new String(k, charset).intern());

      DelayedCheckTask delayedCheckTask = new DelayedCheckTask(27, targetPackage, this);
      // Storing under the package replaces an earlier entry, but a task already posted for it
      // still runs.
      listeners.put(targetPackage, delayedCheckTask);
      // The task runs about 3000 ms later on the handler's thread.
      handler.postDelayed(delayedCheckTask, 3000L);
   }
}
