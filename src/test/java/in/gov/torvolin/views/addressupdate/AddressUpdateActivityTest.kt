package `in`.gov.torvolin.views.addressupdate

import com.google.gson.Gson
import `in`.gov.torvolin.views.SignedIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Address update, up to the issued-documents read: the server's updatable document types are
 * taken in; the next step reads the app's SQLCipher database, whose native library has no host
 * build (SignedIn's in-memory copy stands in for it here).
 */
@RunWith(RobolectricTestRunner::class)
class AddressUpdateActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun takesInTheDocumentTypesWhoseAddressCanChange() {
        SignedIn.start()
        val screen = Robolectric.buildActivity(AddressUpdateActivity::class.java).setup().get()
        SignedIn.until { screen.docsList.size == 2 }
        val shown = Gson().toJson(screen.docsList)
        assertTrue(shown, shown.contains("DRVLC") && shown.contains("RVCER"))
    }
}
