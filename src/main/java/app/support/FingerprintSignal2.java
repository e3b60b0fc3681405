/*
 * Fingerprint signal that holds one string value, rejected in the constructor if null. Every
 * instance reports the same shared SignalConfig, built from version V_1, a null second argument
 * and a stable level.
 */
package app.support;


import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

import kotlin.jvm.internal.Intrinsics;

public final class FingerprintSignal2 extends PairSignal {
   public static final SignalConfig DEFAULT_SIGNAL_INFO = new SignalConfig(Fingerprinter$Version.V_1, (String)null, StabilityLevel.STABLE);
   public final String value;

   public FingerprintSignal2(String value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final String getSignalValue() {
      return this.value;
   }

   @Override
   public final SignalConfig getSignalInfo() {
      return DEFAULT_SIGNAL_INFO;
   }
}
