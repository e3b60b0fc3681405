package `in`.gov.torvolin.preferences

import android.content.Context
import android.content.SharedPreferences
import `in`.gov.torvolin.TorvolinMain
import support.SingletonHolder

/** The app's plain settings (flags, tokens and ids the screens share), in one SharedPreferences file. */
class AppPreferences(private val prefs: SharedPreferences) {

    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /** Writes pending changes to disk now. */
    fun flush() {
        prefs.edit().commit()
    }

    companion object {
        const val FILE_NAME = "torvolin_app_prefs"

        @JvmField
        val holder = SingletonHolder<AppPreferences>(0).apply {
            creator = {
                val context = TorvolinMain.appContext ?: error("TorvolinMain.appContext is not set")
                AppPreferences(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))
            }
        }

        @JvmStatic
        fun getInstance(): AppPreferences = holder.getInstance()
    }
}
