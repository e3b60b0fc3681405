package unnamed;

/**
 * What one button of the health-ID screens keeps between its clicks: how many requests it has sent.
 * Each button gets its own, so the resend link and the main button count apart.
 */
public final class RegistrationFormData {
    /** Resends of one OTP the resend link allows. */
    public static final int MAX_RESENDS = 3;

    public int attempts;
}
