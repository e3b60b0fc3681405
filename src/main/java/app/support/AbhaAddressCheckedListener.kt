package app.support

import android.widget.RadioGroup
import `in`.gov.torvolin.views.abha.activity.RegisterAbhaActivity

/**
 * The new-ABHA-address choice on the create-ABHA screen (kind 0 and 1 are set one after the other;
 * both act alike): once an address is checked, the submit button is enabled.
 */
class AbhaAddressCheckedListener(private val activity: RegisterAbhaActivity, private val kind: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        activity.binding.createAbhaSubmitButton.isEnabled = checkedId != -1
    }
}
