package `in`.gov.torvolin.views.welcome

import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's services: each service the home routes is offered, and a tile opens its screen. */
@RunWith(RobolectricTestRunner::class)
class TorvolinServicesTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun theHomeOffersEachRoutedServiceAndATileOpensIt() {
        SignedIn.start()
        val screen = Welcome.open()
        assertEquals(listOf("Health ID", "My Consents", "UMANG", "Authenticator", "Scan QR", "TorvoLin Drive", "True ID",
            "Nominee", "My Activity", "Govt. Employee", "Verifiable Credentials"), Welcome.serviceTitles(Welcome.services(screen)))
        Welcome.tapService(screen, "Authenticator") // open to every signed-in user
        assertEquals("in.gov.torvolin.views.authenticator.AuthenticatorActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
