/*
 * Lists detectable threats and maps each one to a ThreatSeverity through an exhaustive when, so
 * severity is worked out on every access rather than stored per constant. isCritical builds on
 * that mapping and returns true for the five critical entries.
 */
package `in`.gov.torvolin.security

/**
 * All detectable security threats categorized by severity
 */
enum class SecurityThreat {
    // CRITICAL
    ROOTED_DEVICE,
    DEBUGGER_DETECTED,
    APP_TAMPERING_DETECTED,
    HOOK_DETECTED,
    MALWARE_DETECTED,

    // HIGH
    EMULATOR_DETECTED,
    DEVICE_BINDING_DETECTED,
    MULTI_INSTANCE_DETECTED,
    UNSECURE_WIFI_DETECTED,

    // MEDIUM
    SIDELOADING_DETECTED,
    OBFUSCATION_ISSUES_DETECTED,
    SCREEN_RECORDING_DETECTED,
    SCREENSHOT_DETECTED,
    LOCATION_SPOOFING_DETECTED,
    AUTOMATION_DETECTED,

    // LOW
    UNLOCKED_DEVICE_DETECTED,
    HARDWARE_KEYSTORE_NOT_AVAILABLE,
    DEVELOPER_MODE_DETECTED,
    ADB_ENABLED_DETECTED,
    SYSTEM_VPN_DETECTED,
    TIME_SPOOFING_DETECTED,

    // UNKNOWN
    UNKNOWN;

    /**
     * The when has no else branch, so a new constant that is not listed here fails to compile; the
     * grouping comments above are not read by any code.
     */
    val severity: ThreatSeverity
        get() = when (this) {
            ROOTED_DEVICE,
            DEBUGGER_DETECTED,
            APP_TAMPERING_DETECTED,
            HOOK_DETECTED,
            MALWARE_DETECTED -> ThreatSeverity.CRITICAL

            EMULATOR_DETECTED,
            DEVICE_BINDING_DETECTED,
            MULTI_INSTANCE_DETECTED,
            UNSECURE_WIFI_DETECTED -> ThreatSeverity.HIGH

            SIDELOADING_DETECTED,
            OBFUSCATION_ISSUES_DETECTED,
            SCREEN_RECORDING_DETECTED,
            SCREENSHOT_DETECTED,
            LOCATION_SPOOFING_DETECTED,
            AUTOMATION_DETECTED -> ThreatSeverity.MEDIUM

            UNLOCKED_DEVICE_DETECTED,
            HARDWARE_KEYSTORE_NOT_AVAILABLE,
            DEVELOPER_MODE_DETECTED,
            ADB_ENABLED_DETECTED,
            SYSTEM_VPN_DETECTED,
            TIME_SPOOFING_DETECTED -> ThreatSeverity.LOW

            UNKNOWN -> ThreatSeverity.UNKNOWN
        }

    /**
     * True only for ROOTED_DEVICE through MALWARE_DETECTED; for example, HOOK_DETECTED gives true
     * and EMULATOR_DETECTED gives false.
     */
    fun isCritical(): Boolean = severity == ThreatSeverity.CRITICAL
}
