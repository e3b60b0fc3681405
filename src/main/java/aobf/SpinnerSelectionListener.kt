package aobf

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import `in`.gov.torvolin.views.pulldoc.PullIssuedDocumentActivity

/**
 * A pick in one of PullIssuedDocumentActivity's drop-downs. Only the ABCID document's "Identity Type"
 * acts: a pick the user made (the touch set `loading`) rebuilds the form for the chosen type
 * (Provisional APAAR and None drop their fields); the spinner then shows the kept position.
 */
class SpinnerSelectionListener(
    private val activity: PullIssuedDocumentActivity,
    private val label: String,
    private val spinner: AppCompatSpinner
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (activity.docTypes?.docTypeId != "ABCID" || label != "Identity Type") return
        if (activity.loading) {
            activity.position = position
            activity._binding.fieldsLayout.removeAllViews()
            val item = spinner.selectedItem.toString()
            when {
                item.equals("Provisional APAAR", true) ->
                    PullIssuedDocumentActivity.createParameterFields(activity, true, "Provisional APAAR")
                item.equals("None", true) -> PullIssuedDocumentActivity.createParameterFields(activity, true, "None")
                else -> PullIssuedDocumentActivity.createParameterFields(activity, false, "")
            }
        }
        spinner.setSelection(activity.position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
