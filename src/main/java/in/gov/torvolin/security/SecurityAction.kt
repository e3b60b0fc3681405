package `in`.gov.torvolin.security

/**
 * Security actions to take on threat detection
 */
enum class SecurityAction {
    /**
     * Listed from strongest to weakest response.
     */
    BLOCK_FEATURES,      // Block all the features
    RESTRICT_FEATURES,   // Block only restricted features
    LOG_AND_MONITOR,     // Log and monitor
    INFORM_USER,         // Inform user but allow continue
    LOG_ONLY            // Just log the event
}
