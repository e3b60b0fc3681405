package `in`.gov.torvolin.views.login

import android.view.View
import app.support.MenuFragment
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot
import org.robolectric.RobolectricTestRunner

/** Switch profile (menu > switch account): the mobile's other profile, its PIN, and that profile is signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SwitchProfileTest {
    @Before fun setUp() = Flow.begin()
    @After fun tearDown() = Flow.end()

    @Test
    fun anotherProfileOfTheMobileIsSignedInWithItsPin() {
        val store = StubServer.store()
        val me = store.newUser("9876500004").apply { name = "Asha Rao"; pin = "468024" }
        val child = store.newUser("9876500004").apply { name = "Meera Rao"; pin = "975310" }
        SignedIn.online(true)
        val welcome = SignedIn.signIn(me)
        welcome.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_menu
        Flow.until("menu") { welcome.supportFragmentManager.findFragmentByTag("menu")?.view != null }
        (welcome.supportFragmentManager.findFragmentByTag("menu") as MenuFragment).menuViewBinding.menuItem7.performClick()
        val switch = Flow.next(welcome, SwitchAccountActivity::class.java)
        val list = switch.binding.accountList
        Flow.until("profiles") { list.adapter?.itemCount == 2 }
        shot(switch, "login-switch")
        assertTrue(list.isShown)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).findViewById<View>(R.id.select_profile_container).performClick() // by name: Meera second

        val pinScreen = Flow.next(switch, EnterSecurityPinActivity::class.java)
        assertEquals("Meera Rao", pinScreen.binding.userName.text.toString())
        SignedIn.assertTappable(pinScreen.binding.pinInput, pinScreen.binding.submitButton)
        pinScreen.binding.pinInput.setText("975310")
        pinScreen.binding.submitButton.performClick()
        Flow.started(pinScreen, WelcomeActivity::class.java)
        assertEquals(child.id, DLPreferenceManager.getInstance().getString("LOCKER_ID", ""))
    }
}
