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
    private val fActivity: PullIssuedDocumentActivity,
    private val fSdf2: SimpleDateFormat,
    private val fAadhaarSeeded: Ref.ObjectRef<String>,
    private val fLabel: Ref.ObjectRef<String>,
    private val fKeyName: Ref.ObjectRef<String>,
    private val fDdValue: Ref.ObjectRef<String>,
    private val fCddLevel: Ref.ObjectRef<String>,
    private val fExample: Ref.ObjectRef<String>,
    private val fRequired: Ref.ObjectRef<String>,
    private val fEnabledAadhaar: Ref.ObjectRef<String>,
    private val fEnabledDob: Ref.ObjectRef<String>,
    private val fEnabledGender: Ref.ObjectRef<String>,
    private val fSdf: SimpleDateFormat,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val transactionAccounts: Accounts = getUserData(fActivity.username)
        try {
            // An empty dob leaves dobFormatted unchanged. A parse failure is only logged, so
            // dobFormatted also keeps its earlier value then.
            if ("" != transactionAccounts.dob) {
                val tDate: Date? = fSdf2.parse(transactionAccounts.dob ?: "")
                fActivity.dobFormatted = tDate?.let { fSdf.format(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fAadhaarSeeded.element = transactionAccounts.aadhaarSeeded
        fActivity.fullName = transactionAccounts.fullName
        fActivity.gender = transactionAccounts.gender

        val tDetails: Details? = fActivity.parameters?.details

        fActivity.parameters?.iparams?.let { tList ->
            tList.forEach { it ->
                fLabel.element = it.label ?: ""
                fKeyName.element = it.keyname ?: ""
                fDdValue.element = it.dd_value ?: ""
                fCddLevel.element = it.cdd_level ?: ""
                fExample.element = it.example ?: ""
                fRequired.element = it.required ?: ""

                // A parameter becomes a dropdown when dd_value is set, a CDD field when cdd_level
                // is set, and a text input otherwise. The literal string "null" counts as unset.
                if (fDdValue.element != "" && fDdValue.element != "null") {
                    // Dropdown entries come comma separated, preceded by a "Select <label>" prompt
                    val tItems = fDdValue.element?.split(Regex(","))?.toMutableList() as ArrayList<String>
                    // For example, dd_value "A,B" with label "State" gives ["Select State", "A",
                    // "B"].
                    tItems.add(0, "Select " + fLabel.element)
                    fActivity.buildDropDownList(
                        parameterList = tItems,
                        label = fLabel.element,
                        keyName = fKeyName.element,
                        requiredValue = fRequired.element
                    )
                } else if (fCddLevel.element != "" && fCddLevel.element != "null") {
                    val cddMap = HashMap<String, String>()
                    cddMap["label"] = fLabel.element ?: ""
                    cddMap["keyname"] = fKeyName.element ?: ""
                    cddMap["cdd_level"] = fCddLevel.element ?: ""
                    cddMap["required"] = fRequired.element ?: ""
                    fActivity.cascadingMaps.add(cddMap)
                } else {
                    fActivity.buildEditText(
                        keyName = fKeyName.element,
                        hintValue = fLabel.element,
                        example = fExample.element,
                        requiredValue = fRequired.element
                    )
                }
            }
            // Sorting compares cdd_level as text, so "10" comes before "2".
            if (fActivity.cascadingMaps.size > 1) {
                fActivity.cascadingMaps.sortWith(compareBy { it["cdd_level"] })
            }
            // This runs whenever iparams is non-null, even if no CDD field was collected. Each CDD
            // field keeps its own required value in its map.
            fActivity.buildCascadingDropDownList(fRequired.element, fActivity.cascadingMaps)
        }

        // Without details, the enabled flags keep whatever the Refs already held. The dob and
        // gender flags below must still be non-null.
        if (tDetails != null) {
            fEnabledAadhaar.element = tDetails.enabledAadhaar!!
            fEnabledDob.element = tDetails.enabledDob!!
            fEnabledGender.element = tDetails.enabledGender!!
        }

        when {
            // The plain "Username" label appears only when Aadhaar is disabled ("0") and the
            // account is not seeded ("N", any case). Both branches show the trimmed full name.
            fEnabledAadhaar.element == "0" && fAadhaarSeeded.element.equals("N", ignoreCase = true) -> {
                fActivity._binding.nameContainer.visibility = View.VISIBLE
                fActivity._viewModel.nameFromAadhaarText.value = StringResources.translate("Username")
                fActivity._viewModel.nameText.value = fActivity.fullName!!.trim()
            }
            else -> {
                fActivity._binding.nameContainer.visibility = View.VISIBLE
                fActivity._viewModel.nameFromAadhaarText.value =
                    StringResources.translate("Name") + "(" + StringResources.translate("from aadhaar") + ")"
                fActivity._viewModel.nameText.value = fActivity.fullName!!.trim()
            }
        }

        val tEnabledDob = fEnabledDob.element!!
        val tEnabledGender = fEnabledGender.element!!
        fActivity._binding.todayProgress.visibility = View.GONE

        // Only "1" shows the field; any other value hides it.
        when (tEnabledDob) {
            "1" -> {
                fActivity._binding.dobLayout.visibility = View.VISIBLE
                fActivity._viewModel.dobText.value = fActivity.dobFormatted
            }
            else -> {
                fActivity._binding.dobLayout.visibility = View.GONE
            }
        }

        when (tEnabledGender) {
            "1" -> {
                fActivity._binding.genderLayout.visibility = View.VISIBLE
                when {
                    // "T" and "O" both map to Other. Any other code shows an empty value.
                    fActivity.gender.equals("M", ignoreCase = true) -> {
                        fActivity._viewModel.genderText.value = StringResources.translate("Male")
                    }
                    fActivity.gender.equals("F", ignoreCase = true) -> {
                        fActivity._viewModel.genderText.value = StringResources.translate("Female")
                    }
                    fActivity.gender.equals("T", ignoreCase = true) || fActivity.gender.equals(
                        "O",
                        ignoreCase = true
                    ) -> {
                        fActivity._viewModel.genderText.value = StringResources.translate("Other")
                    }
                    else -> {
                        fActivity._viewModel.genderText.value = ""
                    }
                }
            }
            else -> {
                fActivity._binding.genderLayout.visibility = View.GONE
            }
        }
    }
}
