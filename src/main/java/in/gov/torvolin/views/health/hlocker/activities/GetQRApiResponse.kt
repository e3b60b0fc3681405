package `in`.gov.torvolin.views.health.hlocker.activities

/** Retries the profile fetch after a failed QR request. */
internal fun HlProfileActivity.retryQrProfileFetch() {
    // On QR failure this re-fetches the profile, not the QR code.
    fetchProfile()
}
