/*
 * Immutable data holder wrapping a single ciphertext string value.
 */
package com.dalrovel.qclairvoyance

internal data class CiphertextRequest(
    val ciphertext: String
)
