package `in`.gov.torvolin.views.welcome

import android.os.Looper
import app.support.ApiEndpoints
import app.support.LocaleUtils
import com.torvolin.stub.Store
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.FakeAndroidKeyStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The state these tests start from: the app attached, the stand-in server up, a user signed in, online. */
object SignedIn {
    fun start(online: Boolean = true): Store.User {
        FakeAndroidKeyStore.install()
        TorvolinMain.attach(RuntimeEnvironment.getApplication())
        DLPreferenceManager.getInstance().prefs = null
        CallOncePreferenceManager.getInstance().prefs = null
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        val store = StubServer.store()
        val user = store.newUser("9876500011").apply { name = "Asha Rao"; state = "Delhi" }
        val prefs = DLPreferenceManager.getInstance()
        prefs.putString("JWT_TOKEN", store.login(user).token)
        prefs.putString("USERNAME", user.id)
        prefs.putString("ENC_USERNAME", user.id)
        prefs.putString("MOBILE_NO", user.mobile)
        `in`.gov.torvolin.views.SignedIn.online(online)
        return user
    }

    /** Runs the main looper until [done] holds (server answers come on other threads), 10 s at most. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun stop() {
        LocaleUtils.applyLocale(RuntimeEnvironment.getApplication(), "en")
        DLPreferenceManager.getInstance().prefs = null
        CallOncePreferenceManager.getInstance().prefs = null
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }
}
