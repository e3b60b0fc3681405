package `in`.gov.torvolin.views.authenticator

import app.support.StringResources
import `in`.gov.torvolin.views.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The authenticator screen fetches the account's TOTP secret from the server and shows its current code. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun showsTheCodeOfTheAccountsSecret() {
        val user = SignedIn.start()
        val screen = Robolectric.buildActivity(AuthenticatorActivity::class.java).setup().get()
        SignedIn.until { screen.binding.footerText.text.isNotEmpty() }
        val code = screen.binding.footerText.text.toString()
        assertTrue(code, code.replace(" ", "").matches(Regex("\\d{6}")))
        assertEquals(StringResources.formatTotp(60L, user.totpSecret), code)
    }
}
