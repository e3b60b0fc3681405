/*
 * Responds to a tap on a cascading field. It debounces taps, reads the field's cascade level,
 * builds that level's options URL and clears dependent fields, then has the activity fetch the
 * options on the IO dispatcher. The debounce time and the chosen values live in the activity.
 */
package `in`.gov.torvolin.views.pulldoc

import android.os.SystemClock
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import `in`.gov.torvolin.preferences.DLPreferenceManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support.ApiEndpoints

internal class ItemClickListener2(
    private val pullDocumentActivity: PullDocumentActivity,
    private val fieldValues: HashMap<String, String>,
    private val documentPath: String,
    private val editText: TextInputEditText
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val start = pullDocumentActivity.startTime
        val delay = 1000L

        val cascadeFieldHolders = pullDocumentActivity.cascadeFieldHolders
        val cascadeFieldValues = pullDocumentActivity.selectedCascadeValues

        // Taps within one second of the last accepted one are dropped; e.g. last at 5000 ms and
        // tap at 5600 ms gives 600 < 1000, so it returns.
        if (now - start < delay) return

        pullDocumentActivity.startTime = SystemClock.elapsedRealtime()

        val fieldLabel = fieldValues["label"] ?: ""
        val cddLevelStr = fieldValues["cdd_level"] ?: ""

        // The timestamp is already updated, so a non-numeric level still counts as an accepted
        // tap.
        val cddLevel = cddLevelStr.toIntOrNull() ?: return

        DLPreferenceManager.instance.getString("JWT_TOKEN", "")
        val accessToken =
            DLPreferenceManager.instance.getString("JWT_TOKEN", "")
        val deviceId =
            DLPreferenceManager.instance.getString("DEVICE_ID", "")

        val username =
            DLPreferenceManager.instance.getString("ENC_USERNAME", "")

        val password =
            DLPreferenceManager.instance.getString("ENC_PASSWORD", "")

        val headers: HashMap<String, String> = hashMapOf(
            "content-type" to "application/x-www-form-urlencoded",
            "User-Agent" to "Mozilla/5.0"
        )

        var fetchUrl = ""
        var useCurrentValue = false

        // Level 1 fetches top-level options and resets all chosen values and every field except
        // the one with id 1.
        if (cddLevel == 1) {
            fetchUrl = ApiEndpoints.cascadeDataUrl + documentPath
            useCurrentValue = false
            cascadeFieldValues.clear()

            cascadeFieldHolders.forEach {
                if (it.editText.id != 1) {
                    it.editText.setText("")
                }
            }
        } else {
            // Deeper levels need the parent's choice, keyed by level minus one: level 3 reads key
            // "2". If it is empty, the URL stays blank and the method returns below after clearing
            // the next field.
            val parentValue = cascadeFieldValues[(cddLevel - 1).toString()] ?: ""
            if (parentValue.isNotEmpty()) {
                fetchUrl = ApiEndpoints.cascadeChildDataUrl + documentPath + "/" + parentValue
                useCurrentValue = true
            }

            cascadeFieldHolders.forEach {
                if (it.editText.id == cddLevel + 1) {
                    it.editText.setText("")
                }
            }
        }

        if (fetchUrl.isNullOrEmpty() || fetchUrl.contains("null")) return

        pullDocumentActivity.lifecycleScope.launch(Dispatchers.IO) {
            pullDocumentActivity.fetchCascadeData(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = fetchUrl }, headers, editText,
                kotlin.jvm.internal.Ref.BooleanRef().apply { element = useCurrentValue }, fieldLabel, cddLevelStr)
        }
    }
}
