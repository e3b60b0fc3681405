package `in`.gov.torvolin.views.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.support.ApiEndpoints
import com.torvolin.stub.StubServer
import org.junit.Assert.assertEquals
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Test steps: a fresh app on the stand-in server; run the main looper until a screen moves on, open the next. */
object Flow {
    fun begin() {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
    }

    fun end() {
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the looper, 50 ms a step (server answers come on other threads), until [check] holds. */
    fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("no $what; last toast: " + ShadowToast.getTextOfLatestToast())
    }

    /** The screen [from] starts next, opened; it must be a [type]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = open(type, started(from, type))

    /** The intent of the screen [from] starts next; it must be a [type]. */
    fun started(from: Activity, type: Class<*>): Intent {
        var intent: Intent? = null
        until("screen after ${from.javaClass.simpleName}") { // (a permission request has no component)
            shadowOf(from).nextStartedActivity?.takeIf { it.component != null }.also { intent = it } != null
        }
        assertEquals(type.name, intent!!.component!!.className)
        return intent!!
    }

    /** The last toast once one with other text than [before] was shown. */
    fun toastAfter(before: String?): String {
        until("toast") { ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast() != before }
        return ShadowToast.getTextOfLatestToast()
    }

    fun otp(to: String): String = StubServer.store().inbox[to]!!.last().get("otp").asString
}
