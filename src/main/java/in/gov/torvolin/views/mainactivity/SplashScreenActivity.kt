package `in`.gov.torvolin.views.mainactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.support.SplashScreenCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.login.ChooseLoginActivity

/**
 * The launcher. Shows the splash layout, loads the remote config (dynamicAppConfig) once the
 * installation id is known, then opens the next screen as the app does elsewhere: the profile screen
 * (and from it the PIN) when a user signed in on this device before (LOGGED_IN_USER), sign-in or
 * sign-up with a mobile number otherwise. Any failure on the way moves on without new config.
 */
@Suppress("UNCHECKED_CAST")
class SplashScreenActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_CODE = 0
        const val CLASS_INIT = 0
        const val classMarker = 0

        /** How long the splash shows before the launch goes on. */
        const val SPLASH_DELAY_MS = 1500L

        const val LOGIN_PROFILE_SCREEN = "in.gov.torvolin.views.login.LoginProfileActivity"

        /** The query parameters of the link that opened the app (queryParamDoc, queryParamOrg, vcParam), put on WelcomeActivity's intent once sign-in opens it. */
        @JvmField var linkParams: Bundle? = null
    }

    @JvmField val logTag = "SplashScreenActivity"

    /** Failed remote config fetches so far; SplashScreenCallback retries once. */
    @JvmField var retryCount = 0

    @JvmField var remoteConfig: FirebaseRemoteConfig? = null

    private val handler = Handler(Looper.getMainLooper())
    private var nextScreenOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        linkParams = intent.data?.let { link -> Bundle().apply { link.queryParameterNames.forEach { putString(it, link.getQueryParameter(it)) } } }
        handler.postDelayed(SplashScreenRunnable(this, 0), SPLASH_DELAY_MS)
    }

    fun continueLaunch() {
        proceed()
    }

    fun finishLaunch() {
        finish()
    }

    fun proceed() {
        f0()
    }

    /** Asks for the installation id; SplashScreenCallback kind 1 then sets up the remote config. */
    fun f0() {
        try {
            FirebaseInstallations.getInstance().id.addOnCompleteListener(SplashScreenCallback(this, 1) as OnCompleteListener<String>)
        } catch (e: Exception) {
            // No Firebase app on this device: go on without remote config.
            startNextScreen()
        }
    }

    fun retryInitialization() {
        f0()
    }

    fun fetchAndActivate(activity: Activity) {
        remoteConfig!!.fetchAndActivate().addOnCompleteListener(activity, SplashScreenCallback(this, DEFAULT_CODE) as OnCompleteListener<Boolean>)
    }

    fun startNextScreen() {
        SplashDelayAction1.start(this)
    }

    /** The profile screen is started by name until its class is in the build. */
    fun openNextScreen() {
        if (nextScreenOpened || isFinishing) {
            return
        }
        nextScreenOpened = true
        val knownUser = DLPreferenceManager.getInstance().getString("LOGGED_IN_USER", "")
        val next = if (knownUser.isNotEmpty()) Intent().setClassName(this, LOGIN_PROFILE_SCREEN)
            else Intent(this, ChooseLoginActivity::class.java)
        startActivity(next)
        handler.post(SplashScreenRunnable(this, 1))
    }
}
