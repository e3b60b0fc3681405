/*
 * Immutable data holder wrapping a single serverPK string value.
 */
package com.dalrovel.qclairvoyance

internal data class PublicKeyResponse(
    val serverPK: String
)
