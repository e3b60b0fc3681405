/*
 * Holds account-selection screen text in LiveData fields. One ConsentBuilder.setLabels call at
 * construction supplies the value stored in continueText.
 */
package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import helpers.ConsentBuilder

class SelectAccountViewModel: ViewModel() {

    val loginOptions= MutableLiveData<Any>()

    val selectAccountTitle = MutableLiveData<Any>()
    val continueText = MutableLiveData<Any>()

    init {
        continueText.setValue(
            ConsentBuilder.setLabels("Select Account", loginOptions, "Select account to continue", selectAccountTitle,
                "Login with another account")
        )
    }
}
