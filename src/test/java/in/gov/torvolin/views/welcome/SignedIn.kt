package `in`.gov.torvolin.views.welcome

import android.os.Looper
import app.support.ApiEndpoints
import app.support.LocaleUtils
import com.torvolin.stub.Store
import com.torvolin.stub.StubServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The state these tests start from: a user signed in through the app's screens (views.SignedIn), on the welcome screen; online or not. */
object SignedIn {
    @JvmOverloads
    fun start(online: Boolean = true, aadhaar: Boolean = false): Store.User {
        `in`.gov.torvolin.views.SignedIn.online(true)
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        val user = StubServer.store().newUser("9876500011").apply { name = "Asha Rao"; state = "Delhi" }
        if (aadhaar) user.apply { uid = "234567890123"; userType = "aadhaar" }
        `in`.gov.torvolin.views.SignedIn.user = user
        `in`.gov.torvolin.views.SignedIn.welcome = `in`.gov.torvolin.views.SignedIn.signIn(user)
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
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }
}
