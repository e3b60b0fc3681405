package `in`.gov.torvolin.views.profile

import android.content.Intent
import android.view.View
import `in`.gov.torvolin.services.LogoutService
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.login.Flow
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import `in`.gov.torvolin.views.profile.activities.MyActivitiesActivity
import `in`.gov.torvolin.views.shot
import `in`.gov.torvolin.views.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Welcome menu > Profile > My Activity lists the account's log on the server, each entry once, the next page as it is scrolled to the bottom. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyActivitiesTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun listsTheServersLog() {
        val user = SignedIn.start()
        repeat(20) { // signed out from the menu and in again, each sign-in in the server's log: a log longer than a page
            Welcome.menu(SignedIn.welcome).menuViewBinding.logoutContainer.performClick()
            var logout: Intent? = null // run as the system would
            SignedIn.until { logout = generateSequence { shadowOf(SignedIn.welcome.application).nextStartedService }
                .firstOrNull { it.component!!.className == LogoutService::class.java.name }; logout != null }
            Robolectric.buildService(LogoutService::class.java, logout).create().startCommand(0, 1)
            Flow.started(SignedIn.welcome, SplashScreenActivity::class.java)
            SignedIn.welcome = SignedIn.signIn(user)
        }
        val profile = Welcome.profile(SignedIn.welcome)
        SignedIn.assertTappable(profile.binding.myActivitiesHolder)
        profile.binding.myActivitiesHolder.performClick()
        val log = Robolectric.buildActivity(MyActivitiesActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        SignedIn.until { log.adapter.itemCount > 0 }
        shot(log, "my-activities")
        val scroll = log.binding.scrollContainer
        Flow.until("the log's end") { scroll.fullScroll(View.FOCUS_DOWN); !log.hasMoreData }
        scroll.fullScroll(View.FOCUS_DOWN)
        shot(log, "my-activities-end")
        val expected = user.activities.map { it.get("activity").asString }
        assertEquals(expected, log.myActivitiesList.map { it.message })
        assertEquals(expected, log.binding.activitiesList.shownTexts().filter { it in expected })
    }
}
