package `in`.gov.torvolin.views.addressupdate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.AddressUpdateHolder
import app.support.AppDatabaseHolder
import com.google.gson.Gson
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import com.torvolin.stub.Store
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.Welcome.shown
import `in`.gov.torvolin.views.dlservices.DLServicesActivity
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot
import org.robolectric.shadows.ShadowToast
import java.util.Collections

/**
 * Address update, from the older home's services (the only opener of DL services is that home's services button; the app
 * opens that home after a new security PIN):
 * the server's updatable document types are listed, an issued one can be tapped, and its update is submitted by its OTP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressUpdateActivityTest {
    @After
    fun tearDown() {
        AppDatabaseHolder.getDatabase().close()
        SignedIn.stop()
    }

    @Test
    fun submitsTheUpdateOfADocumentsAddressByItsOtp() {
        val user = Welcome.signedIn(verified = true).apply { state = "Karnataka" }
        val uri = "in.gov.transport-DRVLC-DL0420"
        user.issued.add(Store.Doc().apply { this.uri = uri; docTypeId = "DRVLC"; orgId = "001"; orgName = "Ministry of Road Transport"
            description = "Driving Licence"; docNumber = "DL0420"; issuedOn = "01-01-2025"; modifiedOn = "01-01-2025"
            fields.addProperty("address", "12 Ring Road, New Delhi") })
        Welcome.syncIssued(Welcome.open())
        SignedIn.until { AppDatabaseHolder.getDatabase().issuedDao().getAllDocs(user.id).isNotEmpty() }
        val home = Welcome.home(Welcome.open())
        home.homeBinding.badgeView.performClick()
        val services = Welcome.next(home, DLServicesActivity::class.java)
        shot(services, "au-services")
        val tiles = services.binding.servicesRecyclerview.shown().apply { scrollToPosition(2) }.shown() // (a tile is as tall as the list here)
        val tile = tiles.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(tile.texts().contains("Address Update"))
        tile.performClick()
        val list = Welcome.next(services, AddressUpdateActivity::class.java)
        SignedIn.until { list.docsList.size == 2 }
        val shown = Gson().toJson(list.docsList)
        assertTrue(shown, shown.contains("DRVLC") && shown.contains("RVCER"))
        val rows = list.findViewById<RecyclerView>(R.id.docs_update_recyclerView)
        SignedIn.until { (rows.findViewHolderForAdapterPosition(0) as AddressUpdateHolder?)?.actionText?.text?.toString() == "Update" }
        shot(list, "au-list")
        val update = (rows.findViewHolderForAdapterPosition(0) as AddressUpdateHolder).actionText
        assertTrue(update.isEnabled)
        SignedIn.assertTappable(update)
        update.performClick()
        val process = Welcome.next(list, AddressUpdateProcessActivity::class.java)
        assertEquals(uri, process.uri)
        SignedIn.until { process.binding.progressBinding!!.root.visibility == View.GONE } // (the document's details have come)
        shot(process, "au-process")
        SignedIn.assertTappable(process.binding.retryButton, process.binding.checkBox)
        val details = listOf("Current Address", "Document Number", "DL0420", "12 Ring Road, New Delhi",
            "Updated Address (from Aadhaar)", "Document Number", "DL0420", "Karnataka") // (the Aadhaar address the stand-in knows)
        assertTrue(process.binding.nestedScrollView.shownTexts().toString(),
            Collections.indexOfSubList(process.binding.nestedScrollView.shownTexts(), details) >= 0)
        process.binding.retryButton.performClick()
        assertEquals("Please give your consent to continue", ShadowToast.getTextOfLatestToast())
        process.binding.checkBox.performClick()
        process.binding.retryButton.performClick()

        val otpStep = Welcome.next(process, AddressUpdateVerifyOTPActivity::class.java)
        val otp = StubServer.store().inbox[user.mobile]!!.last().get("otp").asString
        SignedIn.assertTappable(otpStep.binding.inputField, otpStep.binding.submitButton)
        otpStep.binding.inputField.setText(if (otp == "000000") "111111" else "000000")
        otpStep.binding.submitButton.performClick()
        SignedIn.until { otpStep.binding.errorBinding!!.rootView.visibility == View.VISIBLE }
        shot(otpStep, "au-otp-error")
        assertTrue(user.addressRequests.isEmpty())

        otpStep.binding.inputField.setText(otp)
        otpStep.binding.submitButton.performClick()
        SignedIn.until { otpStep.binding.successHolder.visibility == View.VISIBLE }
        shot(otpStep, "au-success")
        SignedIn.assertTappable(otpStep.binding.successImage) // the result shown in place of the form
        assertEquals(listOf("Address update request submitted"), otpStep.binding.successHolder.shownTexts())
        assertEquals(listOf(uri, "Karnataka"), listOf("uri", "address").map { user.addressRequests[0].get(it).asString }) // the Aadhaar address shown
    }
}
