package `in`.gov.lorbenix.ui.qrcodeview

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.torvolin.android.R
import `in`.gov.torvolin.views.shot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NdrfQrCodeActivityTest {
    /** The scanner hands over an NDRF card code ("501") as a list; the screen shows entries 2 to 9. */
    @Test
    fun showsTheScannedNdrfCard() {
        val qr = arrayListOf("501", "NDRF", "ID-77", "Asha Rao", "8 Bn", "R-1234", "01-02-1990", "B+", "Mole on chin", "05-06-2020")
        val intent = Intent(RuntimeEnvironment.getApplication(), NdrfQrCodeActivity::class.java)
            .putExtra("ndrf_qr_data", qr).putExtra("id", "501")
        val activity = Robolectric.buildActivity(NdrfQrCodeActivity::class.java, intent).setup().get()
        shot(activity, "ndrf-qr")
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        assertEquals("ID-77", text(R.id.ndrf_id_no_value_textview))
        assertEquals("Asha Rao", text(R.id.ndrf_candidate_name_value_textview))
        assertEquals("B+", text(R.id.ndrf_blood_group_value_textview))
        assertEquals("05-06-2020", text(R.id.ndrf_date_of_issue_value_textview))
    }
}
