package aobf

import android.widget.ImageView
import com.android.volley.VolleyError
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.torvolin.android.R
import `in`.gov.torvolin.network.volleyutils.listners.ResponseListener
import `in`.gov.torvolin.views.health.hlocker.activities.HlProfileActivity
import `in`.gov.torvolin.views.health.hlocker.activities.retryQrProfileFetch
import org.json.JSONObject

/**
 * HlProfileActivity's QR answer (kind 12): the answer's token becomes the profile's QR code (the
 * read link the profile QR screen shows too). A failed request fetches the profile again.
 */
class QrResponseListener(private val activity: HlProfileActivity, private val kind: Int) : ResponseListener {

    override fun onStringResponse(response: String?) = onJsonResponse(JSONObject(response ?: "{}"))

    override fun onJsonResponse(response: JSONObject?) {
        val token = response?.optString("token").orEmpty()
        if (token.isEmpty()) return
        val hints = hashMapOf<EncodeHintType, Any>(EncodeHintType.MARGIN to 1)
        val bitmap = BarcodeEncoder().encodeBitmap("https://www.records-portal.example/web/trueid/$token", BarcodeFormat.QR_CODE, 512, 512, hints)
        activity.findViewById<ImageView>(R.id.hl_profile_qr_image).setImageBitmap(bitmap)
    }

    override fun onError(error: VolleyError?) = activity.retryQrProfileFetch()
}
