package app.support

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.abha.activity.RegisterAbhaActivity

/**
 * The ABHA-address choice on the create-ABHA screen (kind 0 and 1 are set one after the other;
 * both act alike): a checked address is kept for CONTINUE (the address login opens with it) and
 * Clear Selection shows; once cleared (its click puts back CREATE NEW), Clear Selection hides.
 */
class AbhaAddressCheckedListener(private val activity: RegisterAbhaActivity, private val kind: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val chosen = group.findViewById<RadioButton>(checkedId)
        activity.binding.createAbhaClearRadioButtonSelection.isVisible = chosen != null
        if (chosen != null) {
            activity.lockerId = chosen.text.toString()
            activity.binding.createAbhaSubmitButton.text = "CONTINUE".translate()
        }
    }
}
