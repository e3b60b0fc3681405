/*
 * Health data with a required status text and an optional timestamp and message, both null by
 * default.
 */
package com.dalrovel.qclairvoyance

internal data class HealthResponse(
    val status: String,
    val timestamp: Long? = null,
    val message: String? = null
)
