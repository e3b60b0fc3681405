package `in`.gov.torvolin.views

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import app.support.ApiEndpoints
import com.torvolin.android.R
import com.torvolin.stub.Store
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.Flow
import `in`.gov.torvolin.views.login.SelectLoginProfileActivity
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import `in`.gov.torvolin.views.login.signInFromLauncher
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL

/** Sign-in through the app's own screens, from the launcher, on the stand-in server; the app is left where it leaves the user. */
object SignedIn {
    lateinit var user: Store.User
    /** The screen sign-in leaves the user on. */
    lateinit var welcome: WelcomeActivity
    /** The services that sign-in's screens started (the system would run them), taken off the host's list of started services. */
    val services = mutableListOf<Intent>()
    val prefs: DLPreferenceManager get() = DLPreferenceManager.getInstance()

    /** A user of the stand-in server signed in; [aadhaar]: the account is linked to an Aadhaar number (verified); [onServer] runs before sign-in. */
    @JvmOverloads
    fun start(aadhaar: Boolean = false, onServer: () -> Unit = {}): Store.User {
        online(true)
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        user = StubServer.store().newUser("9876543210").apply { name = "Asha Rao"; gender = "F"; dob = "01-01-1990" }
        if (aadhaar) user.apply { uid = "234567890123"; userType = "aadhaar" }
        onServer()
        welcome = signIn(user)
        return user
    }

    /**
     * Signs [user] in as a user does: the launcher's splash, choose-login's "Mobile Number", the mobile number,
     * the profile, the PIN (a new one when the record has none) and the OTP from the stand-in's inbox; opens the
     * welcome screen that sign-in starts.
     */
    fun signIn(user: Store.User): WelcomeActivity {
        if (user.pin.isEmpty()) user.pin = "468024"
        val login = signInFromLauncher(R.id.option_two)
        login.binding.mobileInput.setText(user.mobile)
        login.binding.sendOtpButton.performClick()
        val profiles = Flow.next(login, SelectLoginProfileActivity::class.java)
        val list = profiles.binding.profileList.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        list.getChildAt(StubServer.store().usersByMobile(user.mobile).indexOf(user))
            .findViewById<View>(R.id.select_profile_container).performClick()
        val pinScreen = Flow.next(profiles, EnterSecurityPinActivity::class.java)
        assertTappable(pinScreen.binding.pinInput, pinScreen.binding.submitButton)
        pinScreen.binding.pinInput.setText(user.pin)
        pinScreen.binding.submitButton.performClick()
        val otpScreen = Flow.next(pinScreen, VerifyOtpLoginSignupActivity::class.java)
        assertTappable(otpScreen.binding.pinField, otpScreen.binding.clearPinButton)
        otpScreen.binding.pinField.setText(Flow.otp(user.mobile))
        otpScreen.binding.clearPinButton.performClick()
        val welcome = Flow.next(otpScreen, WelcomeActivity::class.java)
        while (shadowOf(welcome).nextStartedActivity != null) Unit // (the notification permission request)
        services.clear()
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.toCollection(services)
        return welcome
    }

    /** Online (or not), as the screens check before they call the server. */
    fun online(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun stop() {
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    /** Runs the main looper (the server answers on other threads) until [done], at most 10 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) { // (asked once a round: it may take what it finds, e.g. a started screen)
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Each of [views] is laid out and shown with an area where a finger can tap it, once the main looper has drawn. */
    fun assertTappable(vararg views: View) {
        shadowOf(Looper.getMainLooper()).idle()
        views.forEach { assertTrue("$it can't be tapped", it.isShown && it.width > 0 && it.height > 0) }
    }

    /** A tester's call to the stand-in server (e.g. "/stub/consent?mobile=..."): its answer. */
    fun post(path: String): String {
        val c = URL(ApiEndpoints.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        assertTrue(c.responseCode < 300)
        return c.inputStream.readBytes().decodeToString()
    }
}

/** This view's top in its window. */
fun android.view.View.windowTop(): Int = IntArray(2).also { getLocationInWindow(it) }[1]

/** Every text shown under this view (a list's rows, a dialog). */
fun android.view.View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The texts under this view that are shown on screen (laid out, with an area). */
fun android.view.View.shownTexts(): List<String> = if (!isShown || width == 0 || height == 0) emptyList() else when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}
