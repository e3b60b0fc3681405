package aobf

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.support.ApiEndpoints
import app.support.ApiServices
import com.google.gson.Gson
import `in`.gov.torvolin.views.pulldoc.PullIssuedDocumentActivity
import `in`.gov.torvolin.views.pulldoc.model.Response
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A tap on one of PullIssuedDocumentActivity's cascading fields: level 1 lists the service's values,
 * a deeper level the children of the value picked one level up (nothing before that pick). The list
 * opens in the activity's bottom dialog; the first level shows its title.
 */
class CascadingFieldClickListener(
    private val activity: PullIssuedDocumentActivity,
    private val cddLevel: String?,
    private val disable: Ref.BooleanRef,
    private val isSpinnerBinded: Ref.BooleanRef,
    private val initialList: String?,
    private val dataValue: Ref.ObjectRef<String>,
    private val view: View,
    private val mappedLabel: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val level = cddLevel?.toIntOrNull() ?: return
        disable.element = level == 1
        dataValue.element = if (level == 1) ApiEndpoints.cascadeDataUrl + initialList
        else ApiEndpoints.cascadeChildDataUrl + initialList + "/" + (activity.cddValues[(level - 1).toString()] ?: return)
        val headers = hashMapOf("content-type" to "application/x-www-form-urlencoded", "User-Agent" to "Mozilla/5.0")
        activity.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    ApiServices.getApiService().getCascadeData(dataValue.element, headers)
                }
                val body = response.body()
                if (response.isSuccessful && body != null && body.startsWith("{")) {
                    isSpinnerBinded.element = true
                    PullIssuedDocumentActivity.showCascadingListDialog(activity, view,
                        Gson().fromJson(body, Response::class.java).records, disable.element,
                        mappedLabel, cddLevel.orEmpty())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
