package unnamed;

/**
 * Process-wide flags of the older screens: whether the app was opened from outside ("Y"/"N") and
 * the sign-in state the Aadhaar OTP screen resets on leaving. Both start as "N".
 */
public final class SessionFlags {
    public static String isExternal = "N";
    public static String loginState = "N";

    private SessionFlags() {
    }
}
