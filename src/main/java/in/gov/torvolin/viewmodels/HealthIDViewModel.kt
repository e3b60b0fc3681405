/*
 * Supplies translated labels for the Health ID screens, covering ID entry, OTP entry and a
 * personal details form, and handles two actions. Labels are set once in init, and the private
 * ones cannot be observed from outside. deleteAllIssuedDoc clears a user's issued documents in the
 * app database off the main thread. updateOtpTimer switches the OTP timer label between a
 * countdown and a resend prompt.
 */
package `in`.gov.torvolin.viewmodels

import app.support.AppDatabaseHolder
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.repository.HealthIDRepository
import `in`.gov.torvolin.localization.translate
import kotlinx.coroutines.Dispatchers

class HealthIDViewModel(healthIDRepository: HealthIDRepository) : ViewModel() {
    val nationalHealthIdData: MutableLiveData<String> = MutableLiveData()
    val firstNameData: MutableLiveData<String> = MutableLiveData()
    val lastNameData: MutableLiveData<String> = MutableLiveData()
    val middleNameData: MutableLiveData<String> = MutableLiveData()
    val dobData: MutableLiveData<String> = MutableLiveData()
    val genderData: MutableLiveData<String> = MutableLiveData()
    private val maleData: MutableLiveData<String> = MutableLiveData()
    private val femaleData: MutableLiveData<String> = MutableLiveData()
    private val otherGenderData: MutableLiveData<String> = MutableLiveData()
    private val genderUndisclosedData: MutableLiveData<String> = MutableLiveData()
    val healthIDData: MutableLiveData<String> = MutableLiveData()
    private val stateData: MutableLiveData<String> = MutableLiveData()
    private val districtData: MutableLiveData<String> = MutableLiveData()
    val uploadData: MutableLiveData<String> = MutableLiveData()
    private val submitData: MutableLiveData<String> = MutableLiveData()
    val otpTimerData: MutableLiveData<String> = MutableLiveData()
    val otpInstructionData: MutableLiveData<String> = MutableLiveData()
    val healthIdInputData: MutableLiveData<String> = MutableLiveData()
    val mobileNumberData: MutableLiveData<String> = MutableLiveData()

    /**
     * setValue needs the main thread, so the view model must be created there.
     */
    init {
        nationalHealthIdData.setValue(translate("National Health ID Card"))
        uploadData.setValue(translate("Upload"))
        firstNameData.setValue(translate("First Name"))
        lastNameData.setValue(translate("Last Name"))
        middleNameData.setValue(translate("Middle Name"))
        dobData.setValue(translate("DOB_Full"))
        genderData.setValue(translate("Gender"))
        maleData.setValue(translate("Male"))
        femaleData.setValue(translate("Female"))
        otpInstructionData.setValue(translate("Please enter One Time Password (OTP) sent on your mobile number."))
        healthIdInputData.setValue(translate("healthIdInput"))
        mobileNumberData.setValue(translate("Mobile Number"))
        otherGenderData.setValue(translate("Other"))
        // The text contains U+2019, a curly apostrophe, rather than the ASCII one.
        genderUndisclosedData.setValue(translate("Don\u2019t want to disclose"))
        healthIDData.setValue(translate("Enter Health ID/No."))
        stateData.setValue(translate("Select State"))
        districtData.setValue(translate("Select District"))
        submitData.setValue(translate("Submit"))
    }

    /**
     * Runs on the IO dispatcher once observed. Unit is emitted only after deleteAll returns. On an
     * exception the stack trace is printed and nothing is emitted, so an observer waiting for Unit
     * receives no value.
     */
    fun deleteAllIssuedDoc(username: String) = liveData(Dispatchers.IO) {
        try {
            AppDatabaseHolder.getDatabase().issuedDao().deleteAll(username)
            emit(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun LiveDataScope<Any>.createHealthID() {
        try {
            throw NullPointerException()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Opcode 1 shows the countdown, and any other value shows the resend label. With time "30",
     * the text is the translated otpTimer text, then "30" with no space between, then a space and
     * the translated "seconds". This uses setValue, so call it on the main thread.
     */
    fun updateOtpTimer(opcode: Int, time: String) {
        if (opcode == 1) otpTimerData.setValue(translate("otpTimer") + time + " " + translate("seconds")) else otpTimerData.setValue(translate("Resend"))
    }
}
