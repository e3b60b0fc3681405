package `in`.gov.torvolin.preferences

import support.SingletonHolder

/**
 * The app's settings under the name its other callers use: the same encrypted store that sign-in
 * fills (DLPreferenceManager: JWT_TOKEN, DEVICE_ID, ENC_USERNAME, USERNAME ...).
 */
class AppPreferences(private val store: DLPreferenceManager) {

    fun getString(key: String, defaultValue: String): String = store.getString(key, defaultValue)

    fun putString(key: String, value: String?) = store.putString(key, value)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = store.putBoolean(key, value)

    /** Removes every stored value (sign-out: the callers write back what must survive). */
    fun flush() = store.clear()

    companion object {
        @JvmField
        val holder = SingletonHolder<AppPreferences>(0).apply {
            creator = { AppPreferences(DLPreferenceManager.getInstance()) }
        }

        @JvmStatic
        fun getInstance(): AppPreferences = holder.getInstance()
    }
}
