package unnamed;

/**
 * The SafetyNet API key is stored encoded (PreferenceKey.SAFETY_NET, written by EClass with the hidden key
 * halves). Hidden values stay hidden here: nothing decodes them, so decode refuses, and the attestation that
 * needs the key (MainDashboardActivity.requestSafetyNetAttestation, which catches this) is not made.
 */
public final class ApiKeyDecoder {
    private ApiKeyDecoder() {}

    public static String decode(String encoded) {
        throw new UnsupportedOperationException("hidden value: not decoded here");
    }
}
