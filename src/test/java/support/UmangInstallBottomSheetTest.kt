package support

import android.view.ViewGroup
import `in`.gov.torvolin.views.SignedIn as Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** UMANG opened from the welcome screen with no app for its links: the sheet offers the app. */
@RunWith(RobolectricTestRunner::class)
class UmangInstallBottomSheetTest {
    @After fun tearDown() = Session.stop()

    @Test
    fun installOpensTheUmangStorePageAndCloseShutsTheSheet() {
        Session.start()
        val app = RuntimeEnvironment.getApplication()
        val screen = Session.welcome
        val fragments = screen.supportFragmentManager
        fun offer(): ViewGroup {
            screen.trackAndFetchMobile(screen, "app") // the UMANG entry: the server's token, then a umang:// link no app takes
            Session.until { fragments.fragments.any { it is UmangInstallBottomSheet && it.view != null } }
            return fragments.fragments.first { it is UmangInstallBottomSheet }.view as ViewGroup
        }
        offer().getChildAt(1).performClick()
        assertEquals("market://details?id=" + app.getString(com.torvolin.android.R.string.umang_package_name), shadowOf(screen).nextStartedActivity.dataString)
        Session.until { fragments.fragments.none { it is UmangInstallBottomSheet } }
        offer().getChildAt(2).performClick()
        Session.until { fragments.fragments.none { it is UmangInstallBottomSheet } }
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
