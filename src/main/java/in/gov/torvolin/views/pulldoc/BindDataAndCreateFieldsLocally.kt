/*
 * Fills the pull-document form on a coroutine from the stored account and the activity's parameter
 * definitions. The account is read first. Each iparams entry then becomes a dropdown, a
 * cascading-dropdown entry or a text field. Last, the name, date-of-birth and gender views are
 * set. Results land in activity fields, view-model values and the caller's Ref holders, which keep
 * the last iparams entry's values after the loop.
 */
package `in`.gov.torvolin.views.pulldoc

import app.support.StringResources
import android.view.View

import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.views.home.model.Details

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import kotlin.jvm.internal.Ref
import kotlin.text.Regex

import kotlinx.coroutines.CoroutineScope
import `in`.gov.torvolin.views.pulldoc.viewmodel.getUserData

/**
 * Coroutine body that loads the signed-in user's account, builds the form fields from parameters.iparams,
 * then shows name, date of birth and gender according to the enabled flags. Values are written
 * into the shared Ref holders so the caller sees them afterwards.
 */
internal class BindDataAndCreateFieldsLocally(
    private val activity: PullIssuedDocumentActivity,
    private val storedFormat: SimpleDateFormat,
    private val aadhaarSeeded: Ref.ObjectRef<String>,
    private val label: Ref.ObjectRef<String>,
    private val keyName: Ref.ObjectRef<String>,
    private val ddValue: Ref.ObjectRef<String>,
    private val cddLevel: Ref.ObjectRef<String>,
    private val example: Ref.ObjectRef<String>,
    private val required: Ref.ObjectRef<String>,
    private val enabledAadhaar: Ref.ObjectRef<String>,
    private val enabledDob: Ref.ObjectRef<String>,
    private val enabledGender: Ref.ObjectRef<String>,
    private val displayFormat: SimpleDateFormat,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the account for activity.username is loaded; every later step reads from
        // it.
        val transactionAccounts: Accounts = getUserData(activity.username)
        try {
            // An empty dob skips parsing. A null dob still parses the empty string, which throws
            // ParseException, so dobFormatted then keeps its earlier value.
            if ("" != transactionAccounts.dob) {
                val dobDate: Date? = storedFormat.parse(transactionAccounts.dob ?: "")
                // Converts the date from storedFormat's pattern into displayFormat's pattern for
                // the date-of-birth view.
                activity.dobFormatted = dobDate?.let { displayFormat.format(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        aadhaarSeeded.element = transactionAccounts.aadhaarSeeded
        activity.fullName = transactionAccounts.fullName
        activity.gender = transactionAccounts.gender

        val details: Details? = activity.parameters?.details

        activity.parameters?.iparams?.let { params ->
            params.forEach { it ->
                label.element = it.label ?: ""
                keyName.element = it.keyname ?: ""
                ddValue.element = it.dd_value ?: ""
                cddLevel.element = it.cdd_level ?: ""
                example.element = it.example ?: ""
                required.element = it.required ?: ""

                // A dropdown value wins over a cascade level. An entry with neither, or with only
                // the literal text null, becomes an edit text.
                if (ddValue.element != "" && ddValue.element != "null") {
                    // Dropdown entries come comma separated, preceded by a "Select <label>" prompt
                    val dropDownItems = ddValue.element?.split(Regex(","))?.toMutableList() as ArrayList<String>
                    // For label State and dd_value A,B the list becomes Select State, A, B.
                    dropDownItems.add(0, "Select " + label.element)
                    activity.buildDropDownList(
                        parameterList = dropDownItems,
                        label = label.element,
                        keyName = keyName.element,
                        requiredValue = required.element
                    )
                } else if (cddLevel.element != "" && cddLevel.element != "null") {
                    // Cascading fields are only collected here and built all at once after the
                    // loop.
                    val cddMap = HashMap<String, String>()
                    cddMap["label"] = label.element ?: ""
                    cddMap["keyname"] = keyName.element ?: ""
                    cddMap["cdd_level"] = cddLevel.element ?: ""
                    cddMap["required"] = required.element ?: ""
                    activity.cascadingMaps.add(cddMap)
                } else {
                    activity.buildEditText(
                        keyName = keyName.element,
                        hintValue = label.element,
                        example = example.element,
                        requiredValue = required.element
                    )
                }
            }
            if (activity.cascadingMaps.size > 1) {
                // Levels compare as strings, so a level of 10 sorts before 2. cascadingMaps is not
                // cleared here, so a repeat run appends to earlier entries.
                activity.cascadingMaps.sortWith(compareBy { it["cdd_level"] })
            }
            // This runs whenever iparams is non-null, even if no CDD field was collected. Each CDD
            // field keeps its own required value in its map.
            activity.buildCascadingDropDownList(required.element, activity.cascadingMaps)
        }

        if (details != null) {
            // Throws if any flag is null. When details is null, the flags keep whatever the caller
            // put in the holders.
            enabledAadhaar.element = details.enabledAadhaar!!
            enabledDob.element = details.enabledDob!!
            enabledGender.element = details.enabledGender!!
        }

        when {
            // Both branches show the name and only its label differs: Username when Aadhaar is
            // disabled (flag 0) and the account is not seeded (N, any case).
            enabledAadhaar.element == "0" && aadhaarSeeded.element.equals("N", ignoreCase = true) -> {
                activity._binding.nameContainer.visibility = View.VISIBLE
                activity._viewModel.nameFromAadhaarText.value = StringResources.translate("Username")
                activity._viewModel.nameText.value = activity.fullName!!.trim()
            }
            else -> {
                activity._binding.nameContainer.visibility = View.VISIBLE
                activity._viewModel.nameFromAadhaarText.value =
                    StringResources.translate("Name") + "(" + StringResources.translate("from aadhaar") + ")"
                activity._viewModel.nameText.value = activity.fullName!!.trim()
            }
        }

        // Throws here if a flag was never set, either from details or by the caller.
        val dobFlag = enabledDob.element!!
        val genderFlag = enabledGender.element!!
        // Hides the progress indicator once the profile views are decided.
        activity._binding.todayProgress.visibility = View.GONE

        when (dobFlag) {
            "1" -> {
                activity._binding.dobLayout.visibility = View.VISIBLE
                // Shows whatever dobFormatted holds, which is unchanged if parsing was skipped or
                // failed.
                activity._viewModel.dobText.value = activity.dobFormatted
            }
            else -> {
                activity._binding.dobLayout.visibility = View.GONE
            }
        }

        when (genderFlag) {
            "1" -> {
                activity._binding.genderLayout.visibility = View.VISIBLE
                when {
                    // Gender codes match ignoring case, and T and O both show Other.
                    activity.gender.equals("M", ignoreCase = true) -> {
                        activity._viewModel.genderText.value = StringResources.translate("Male")
                    }
                    activity.gender.equals("F", ignoreCase = true) -> {
                        activity._viewModel.genderText.value = StringResources.translate("Female")
                    }
                    activity.gender.equals("T", ignoreCase = true) || activity.gender.equals(
                        "O",
                        ignoreCase = true
                    ) -> {
                        activity._viewModel.genderText.value = StringResources.translate("Other")
                    }
                    else -> {
                        // An unrecognised code keeps the gender layout visible but with empty
                        // text.
                        activity._viewModel.genderText.value = ""
                    }
                }
            }
            else -> {
                activity._binding.genderLayout.visibility = View.GONE
            }
        }
    }
}
