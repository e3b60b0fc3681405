package `in`.gov.torvolin.views.pulldoc

import app.support.AppState
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.home.model.Iparams
import `in`.gov.torvolin.views.home.model.Parameters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Pulling a document from its issuer by the issuer's form: an empty required field is refused. */
@RunWith(RobolectricTestRunner::class)
class PullDocumentActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun theFormRefusesAnEmptyRequiredField() {
        val user = SignedIn.start()
        AppState.selectedDocType = DocTypes(orgId = "cbse", docTypeId = "SSCER", orgName = "CBSE", docDescription = "Class X Marksheet",
            parameters = Parameters(iparams = arrayListOf(Iparams(label = "Roll Number", keyname = "roll_no", required = "1"))))
        val screen = Robolectric.buildActivity(PullDocumentActivity::class.java).setup().get()
        SignedIn.until { screen.textFieldHolders.size == 1 }
        assertEquals("Get Document", screen.binding.submitButton.text.toString())

        screen.binding.submitButton.performClick()
        SignedIn.until { ShadowToast.getTextOfLatestToast()?.startsWith("Please enter Roll Number") == true }
        assertTrue(user.issued.isEmpty())
    }
}
