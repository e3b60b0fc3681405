/*
 * Creates and looks up one AES key in the Android Keystore under a fixed alias. generateSecretKey
 * must succeed before getSecretKey is called, because the lookup casts whatever the alias returns
 * to SecretKey and fails if no key exists.
 */
package `in`.gov.torvolin.database

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import java.security.KeyStore

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object KeyManager {
    private const val KEY_ALIAS = "DATABASE_KEY_ALIAS"
    private val keyStoreProvider = "AndroidKeyStore"

    /**
     * Returns true once the key is generated. Any exception is printed and turned into false, so
     * callers must check the result before using the key.
     */
    fun generateSecretKey(): Boolean {
        try {
            val keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                keyStoreProvider
            )
            val paramSpec = KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).apply {
                setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                setUserAuthenticationRequired(false)
            }.build()

            keyGenerator.init(paramSpec)
            keyGenerator.generateKey()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(keyStoreProvider)
        // The Android Keystore is loaded with no stream or password.
        keyStore.load(null)
        // The key has no password of its own, so null is passed.
        return keyStore.getKey(KEY_ALIAS, null) as SecretKey
    }
}
