package `in`.gov.torvolin.views.health.hlocker.model

/** One way to confirm the health-locker sign-in (e.g. "MOBILE_OTP"), a row of AuthModeAdapter. */
data class AuthModes(val name: String)
