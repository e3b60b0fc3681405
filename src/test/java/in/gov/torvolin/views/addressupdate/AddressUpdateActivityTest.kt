package `in`.gov.torvolin.views.addressupdate

import android.view.View
import app.support.AddressUpdateHolder
import app.support.AppDatabaseHolder
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import com.torvolin.stub.Store
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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

    @Test
    fun submitsTheUpdateOfADocumentsAddressByItsOtp() {
        val user = SignedIn.start()
        val uri = "in.gov.transport-DRVLC-DL0420"
        user.issued.add(Store.Doc().apply { this.uri = uri; docTypeId = "DRVLC"; orgId = "001001" })
        AppDatabaseHolder.getDatabase().issuedDao().addPendingDocs(IssuedDocModel(docTypeId = "DRVLC", uri = uri,
            orgName = "Transport Department", userName = user.id, orgId = "001001", status = "S"))
        val list = Robolectric.buildActivity(AddressUpdateActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.docs_update_recyclerView)
        SignedIn.until { (rows.findViewHolderForAdapterPosition(0) as AddressUpdateHolder?)?.actionText != null }
        (rows.findViewHolderForAdapterPosition(0) as AddressUpdateHolder).actionText.performClick()
        val process = Robolectric.buildActivity(AddressUpdateProcessActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals(uri, process.uri)
        process.binding.retryButton.performClick()
        assertEquals("Please give your consent to continue", ShadowToast.getTextOfLatestToast())
        process.binding.checkBox.isChecked = true
        process.binding.retryButton.performClick()
        SignedIn.until { shadowOf(process).peekNextStartedActivity() != null }

        val otpStep = Robolectric.buildActivity(AddressUpdateVerifyOTPActivity::class.java, shadowOf(process).nextStartedActivity).setup().get()
        val otp = StubServer.store().inbox[user.mobile]!!.last().get("otp").asString
        otpStep.binding.inputField.setText(if (otp == "000000") "111111" else "000000")
        otpStep.binding.submitButton.performClick()
        SignedIn.until { otpStep.binding.errorBinding!!.rootView.visibility == View.VISIBLE }
        assertTrue(user.addressRequests.isEmpty())

        otpStep.binding.inputField.setText(otp)
        otpStep.binding.submitButton.performClick()
        SignedIn.until { otpStep.binding.successHolder.visibility == View.VISIBLE }
        assertEquals(uri, user.addressRequests[0].get("uri").asString)
    }
}
