package unnamed;

/** How many times an OTP may be sent again. */
public final class OtpSettings {
    private OtpSettings() {
    }

    public static int resendCount = 3;
}
