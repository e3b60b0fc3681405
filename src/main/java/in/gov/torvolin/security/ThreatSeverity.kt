package `in`.gov.torvolin.security

/**
 * Threat severity levels
 */
enum class ThreatSeverity {
    /**
     * Declared most severe first; reordering changes ordinal and compareTo results.
     */
    CRITICAL,
    HIGH,
    MEDIUM,
    LOW,
    UNKNOWN
}
