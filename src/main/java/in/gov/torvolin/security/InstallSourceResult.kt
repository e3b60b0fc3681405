package `in`.gov.torvolin.security

/**
 * Result of installation source verification
 */
enum class InstallSourceResult {
    /**
     * Values are fixed; callers should map unrecognised sources explicitly.
     */
    PLAY_STORE,
    SAMSUNG_STORE,
    AMAZON_STORE,
    OTHER,
    UNKNOWN
}
