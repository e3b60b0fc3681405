/*
 * Wraps a fingerprint string as a signal. Its version info is a single shared SignalConfig built
 * from V_1, V_2 and StabilityLevel.OPTIMAL.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.fingerprintjs.android.fingerprint.Fingerprinter$Version;
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel;

public final class FingerprintValue extends PairSignal {
   public static final SignalConfig SUPPORTED_VERSIONS;
   public final String value;

   public FingerprintValue(String value) {
      super();
      // A null value is rejected here with an exception, so getFingerprintValue never returns
      // null.
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final String getFingerprintValue() {
      return this.value;
   }

   @Override
   public final SignalConfig getVersionInfo() {
      return SUPPORTED_VERSIONS;
   }

   static {
      SUPPORTED_VERSIONS = new SignalConfig(Fingerprinter$Version.V_1, Fingerprinter$Version.V_2, StabilityLevel.OPTIMAL);
   }
}
