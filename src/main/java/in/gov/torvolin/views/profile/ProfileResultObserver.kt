/*
 * Turns the result of a profile-change request into screen updates and local account storage for
 * one of four activities, chosen by index. For a SUCCESS resource whose HTTP code is 401, it hands
 * the activity to Common.logoutUnauthorised and stops. Otherwise it reads the status in the
 * response body. On "success" it writes the changed fields to DLPreferenceManager, rebuilds an
 * Accounts record from the other stored preference values, saves it through accountsDao on an IO
 * coroutine, and finishes the activity with RESULT_OK. Other outcomes are shown through
 * showOtpStatus, toasts or showError, and the activity stays open.
 */
package `in`.gov.torvolin.views.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.Observer
import app.support.SecurityCheckActivity
import app.support.AppDatabaseHolder
import app.support.StringResources.localize
import app.support.resetLoader
import app.support.showError
import app.support.showToast
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.network.utils.CommonResponse
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.profile.models.OtpData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response

/**
 * Handles the update results of the profile screens; [index] tells which activity [target] is
 * (0 add mobile, 1 email edit, 2 mobile edit, otherwise profile edit).
 */
class ProfileResultObserver(val target: SecurityCheckActivity, val index: Int) : Observer<Any?> {
    /**
     * Each branch starts by casting target to the activity type that matches index. That cast is
     * what makes members such as countDownTimer, showOtpStatus and getMobileNumber reachable. If
     * index and the activity type disagree, the cast throws ClassCastException before any status
     * is handled.
     */
    override fun onChanged(t: Any?) {
        if (index == 0) {
            // This bare cast works as a smart cast: from here on, target is treated as
            // AddMobileActivity for the rest of this branch.
            target as AddMobileActivity
            // A null value or a value that is not a Resource throws at this cast, so the observed
            // LiveData must only emit Resource objects.
            t as Resource<*>
            when(t.status){
                Status.SUCCESS ->{
                    // The 401 check runs before the body is read. A null data skips the check and
                    // falls through. Its status is then null, which matches neither "success" nor
                    // "error", so it reaches the final else branch.
                    if (t.data != null && (t.data as Response<*>).code() == 401){
                        target.let {
                            Common.logoutUnauthorised(it)
                        }
                        return
                    }
                    // equals on a nullable String with a non-null argument gives false when the
                    // status is null. So a missing body or status never counts as success. The
                    // "false" argument makes the match case-sensitive.
                    if((t.data as Response<OtpData>?)?.body()?.status.equals("success", false)){
                        resetLoader(target as Activity)
                        // Passing an empty message with false clears any earlier OTP error shown
                        // by the activity.
                        target.showOtpStatus("",false)
                        target.showToast(localize("Mobile number updated successfully."))

                        // These reads all default to the empty string. On a device with no stored
                        // value, the Accounts record below is built with empty fields rather than
                        // null.
                        val deviceId =  DLPreferenceManager.instance.getString("DEVICE_ID","")
                        val userName =  DLPreferenceManager.instance.getString("USERNAME","")
                        val enUserName =  DLPreferenceManager.instance.getString("ENC_USERNAME","")
                        val isAadhaarSeeded =  DLPreferenceManager.instance.getString("IS_AADHAAR_SEEDED","")
                        val isAccountVerified =  DLPreferenceManager.instance.getString("IS_ACCOUNT_VERIFIED","")
                        val userType =  DLPreferenceManager.instance.getString("USER_TYPE","")
                        val user_alias =  DLPreferenceManager.instance.getString("USER_ALIAS","")
                        val full_name =  DLPreferenceManager.instance.getString("FULL_NAME","")
                        val gender =  DLPreferenceManager.instance.getString("GENDER","")
                        val dob =  DLPreferenceManager.instance.getString("DOB","")
                        val email =  DLPreferenceManager.instance.getString("EMAIL","")
                        val isEmailVerified =  DLPreferenceManager.instance.getString("EMAIL_VERIFIED","")
                        val jwtToken =  DLPreferenceManager.instance.getString("JWT_TOKEN","")
                        val lockerId =  DLPreferenceManager.instance.getString("LOCKER_ID","")
                        val userPhoto =  DLPreferenceManager.instance.getString("USER_PHOTO","")
                        val encPassword =  DLPreferenceManager.instance.getString("ENC_PASSWORD","")
                        // Only MOBILE_NO changes here. None of the reads above touch MOBILE_NO, so
                        // writing it after them does not change what is copied into the record.
                        DLPreferenceManager.instance.putString("MOBILE_NO",target.getMobileNumber())

                        // The argument order must follow the Accounts constructor. The new mobile
                        // number goes in the seventh position, and the eleventh position is always
                        // the literal 1 in every branch of this observer.
                        val account = Accounts(deviceId,userName,enUserName,full_name,gender,dob,
                            target.getMobileNumber(),isAadhaarSeeded,isAccountVerified,userType,1,email,isEmailVerified,user_alias,
                            jwtToken,lockerId,userPhoto,encPassword)
                        // A fresh CoroutineScope is not tied to the activity lifecycle. The
                        // database write is therefore not cancelled by the finish() call below and
                        // may complete after the screen has closed.
                        CoroutineScope(Dispatchers.IO).launch { AppDatabaseHolder.getDatabase().accountsDao().addAccounts(account) }


                        // The timer is cancelled before finishing so it does not keep running
                        // against a finished activity.
                        target.countDownTimer?.cancel()
                        try {
                            val imm: InputMethodManager =  target.getSystemService(
                                Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // currentFocus can be null when no view has focus. The !! then throws,
                            // and the catch below absorbs that case along with a missing keyboard.
                            imm.hideSoftInputFromWindow(target.currentFocus!!.windowToken, 0)
                        }catch (ex:Exception){
                            //discard if no keyboard found to be closed.
                        }
                        // RESULT_OK with an empty Intent tells the caller that the update went
                        // through. No data is returned.
                        target.setResult(Activity.RESULT_OK, android.content.Intent())
                        target.finish()
                    }else if((t.data as Response<OtpData>?)?.body()?.status.equals("error", false)){
                        // Both null and empty descriptions fall back to the fixed message. For
                        // example, an error_description of "" shows "Mobile update failed. Please
                        // try again.".
                        if((t.data as Response<OtpData>?)?.body()?.error_description != null && (t.data as Response<OtpData>?)?.body()?.error_description != ""){
                            target.showOtpStatus((t.data as Response<OtpData>?)?.body()?.error_description!!, true)
                        }else{
                            target.showOtpStatus("Mobile update failed. Please try again.", true)
                        }
                    }else{
                        // This branch covers any other body status, including a null body on a
                        // non-2xx response. It then tries to read the server's JSON error body.
                        resetLoader(target as Activity)
                        try {
                            // If errorBody() is null, the !! throws. If the bytes are not JSON,
                            // JSONObject throws. If the key "error_description" is absent,
                            // getString throws. All three cases end in the generic toast in the
                            // catch below.
                            val jObjError = JSONObject(String(
                                (t.data as Response<*>?)?.errorBody()?.bytes()!!,
                                Charsets.UTF_8
                            ))
                            Toast.makeText(target, jObjError.getString("error_description"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                             target.showToast(localize("Oops,something went wrong. Please try again."))
                        }
                    }
                }
                // Both ERROR and FAILED take this path. The timer is stopped and t.message is
                // passed to showError. The loader is not touched here.
                Status.ERROR, Status.FAILED ->{
                    target.countDownTimer?.cancel()
                    showError(target as Activity, t.message)
                }
                // LOADING is only passed to resetLoader; no other work happens until a SUCCESS,
                // ERROR or FAILED resource arrives.
                Status.LOADING ->{
                    resetLoader(target as Activity)
                }
            }
        }else if (index == 1) {
            // From here on, target is an EmailEditActivity, which supplies getEmailAddress and its
            // own countDownTimer.
            target as EmailEditActivity
            t as Resource<*>
            when(t.status){
                Status.SUCCESS ->{
                    // The same 401 check as the other branches: on 401 no body status is examined
                    // and the activity is left to Common.logoutUnauthorised.
                    if (t.data != null && (t.data as Response<*>).code() == 401){
                        target.let {
                            Common.logoutUnauthorised(it)
                        }
                        return
                    }
                    // Only an exact, case-sensitive "success" status counts. A null body falls to
                    // the final else with a generic toast.
                    if((t.data as Response<OtpData>?)?.body()?.status.equals("success", false)){
                        target.showOtpStatus("",false)

                        resetLoader(target as Activity)

                        target.showToast(localize("Email Updated"))

                        val deviceId =  DLPreferenceManager.instance.getString("DEVICE_ID","")
                        // Unlike the mobile branches, the stored MOBILE_NO is read here and copied
                        // into the record unchanged.
                        val mobile =  DLPreferenceManager.instance.getString("MOBILE_NO","")
                        val userName =  DLPreferenceManager.instance.getString("USERNAME","")
                        val enUserName =  DLPreferenceManager.instance.getString("ENC_USERNAME","")
                        val isAadhaarSeeded =  DLPreferenceManager.instance.getString("IS_AADHAAR_SEEDED","")
                        val isAccountVerified =  DLPreferenceManager.instance.getString("IS_ACCOUNT_VERIFIED","")
                        val userType =  DLPreferenceManager.instance.getString("USER_TYPE","")
                        val user_alias =  DLPreferenceManager.instance.getString("USER_ALIAS","")
                        val full_name =  DLPreferenceManager.instance.getString("FULL_NAME","")
                        val gender =  DLPreferenceManager.instance.getString("GENDER","")
                        val dob =  DLPreferenceManager.instance.getString("DOB","")
                        val jwtToken =  DLPreferenceManager.instance.getString("JWT_TOKEN","")
                        val lockerId =  DLPreferenceManager.instance.getString("LOCKER_ID","")
                        val userPhoto =  DLPreferenceManager.instance.getString("USER_PHOTO","")
                        val encPassword =  DLPreferenceManager.instance.getString("ENC_PASSWORD","")
                        // Both EMAIL and EMAIL_VERIFIED are overwritten. The record below is built
                        // with the literal "Y" rather than the value read back, so the preference
                        // and the database row hold the same flag.
                        DLPreferenceManager.instance.putString("EMAIL",target.getEmailAddress())
                        DLPreferenceManager.instance.putString("EMAIL_VERIFIED","Y")

                        val account = Accounts(deviceId,userName,enUserName,full_name,gender,dob,
                            mobile,isAadhaarSeeded,isAccountVerified,userType,1,target.getEmailAddress(),"Y",user_alias,
                            jwtToken,lockerId,userPhoto,encPassword)
                        // The same detached IO launch as above; the write is not awaited before
                        // finish().
                        CoroutineScope(Dispatchers.IO).launch { AppDatabaseHolder.getDatabase().accountsDao().addAccounts(account) }

                        target.countDownTimer?.cancel()
                        target.setResult(Activity.RESULT_OK, android.content.Intent())
                        target.finish()
                    }else if((t.data as Response<OtpData>?)?.body()?.status.equals("error", false)){
                        // Empty and null descriptions both fall back to the text "Retry", shown
                        // inline as an error.
                        if((t.data as Response<OtpData>?)?.body()?.error_description != null && (t.data as Response<OtpData>?)?.body()?.error_description != ""){
                            target.showOtpStatus((t.data as Response<OtpData>?)?.body()?.error_description!!, true)
                        }else{
                            target.showOtpStatus("Retry", true)
                        }
                    }else{
                        // No JSON error body is parsed in this branch; any non-success, non-error
                        // status gives the generic localized toast.
                        resetLoader(target as Activity)
                        target.showToast(
                            localize("Oops,something went wrong. Please try again.")
                        )
                    }
                }
                // This branch also calls resetLoader before showError, along with cancelling the
                // timer.
                Status.ERROR, Status.FAILED ->{
                    target.countDownTimer?.cancel()
                    resetLoader(target as Activity)
                    showError(target as Activity, t.message)
                }
                Status.LOADING ->{
                    resetLoader(target as Activity)
                }
            }
        }else if (index == 2) {
            // From here on, target is a MobileEditActivity. The flow mirrors the add-mobile branch
            // except that the keyboard is not hidden before finishing.
            target as MobileEditActivity
            t as Resource<*>
            when(t.status){
                Status.SUCCESS ->{
                    // A 401 ends handling here, before any preference or database change.
                    if (t.data != null && (t.data as Response<*>).code() == 401){
                        target.let {
                            Common.logoutUnauthorised(it)
                        }
                        return
                    }
                    // A case-sensitive "success" is required; any other value, or a null status,
                    // skips the save.
                    if((t.data as Response<OtpData>?)?.body()?.status.equals("success", false)){
                        resetLoader(target as Activity)
                        target.showOtpStatus("",false)

                        target.showToast(localize("Mobile number updated successfully."))

                        val deviceId =  DLPreferenceManager.instance.getString("DEVICE_ID","")
                        val userName =  DLPreferenceManager.instance.getString("USERNAME","")
                        val enUserName =  DLPreferenceManager.instance.getString("ENC_USERNAME","")
                        val isAadhaarSeeded =  DLPreferenceManager.instance.getString("IS_AADHAAR_SEEDED","")
                        val isAccountVerified =  DLPreferenceManager.instance.getString("IS_ACCOUNT_VERIFIED","")
                        val userType =  DLPreferenceManager.instance.getString("USER_TYPE","")
                        val user_alias =  DLPreferenceManager.instance.getString("USER_ALIAS","")
                        val full_name =  DLPreferenceManager.instance.getString("FULL_NAME","")
                        val gender =  DLPreferenceManager.instance.getString("GENDER","")
                        val dob =  DLPreferenceManager.instance.getString("DOB","")
                        val email =  DLPreferenceManager.instance.getString("EMAIL","")
                        val isEmailVerified =  DLPreferenceManager.instance.getString("EMAIL_VERIFIED","")
                        val jwtToken =  DLPreferenceManager.instance.getString("JWT_TOKEN","")
                        val lockerId =  DLPreferenceManager.instance.getString("LOCKER_ID","")
                        val userPhoto =  DLPreferenceManager.instance.getString("USER_PHOTO","")
                        val encPassword =  DLPreferenceManager.instance.getString("ENC_PASSWORD","")
                        // Only MOBILE_NO is updated. Email and its verified flag are copied from
                        // preferences as they are.
                        DLPreferenceManager.instance.putString("MOBILE_NO",target.getMobileNumber())

                        val account = Accounts(deviceId,userName,enUserName,full_name,gender,dob,
                            target.getMobileNumber(),isAadhaarSeeded,isAccountVerified,userType,1,email,isEmailVerified,user_alias,
                            jwtToken,lockerId,userPhoto,encPassword)
                        // The write runs on Dispatchers.IO in a scope that outlives this activity.
                        CoroutineScope(Dispatchers.IO).launch { AppDatabaseHolder.getDatabase().accountsDao().addAccounts(account) }

                        target.countDownTimer?.cancel()
                        target.setResult(Activity.RESULT_OK, android.content.Intent())
                        target.finish()
                    }else if((t.data as Response<OtpData>?)?.body()?.status.equals("error", false)){
                        // A null or empty error_description selects the fixed fallback message
                        // below.
                        if((t.data as Response<OtpData>?)?.body()?.error_description != null && (t.data as Response<OtpData>).body()?.error_description != ""){
                            target.showOtpStatus((t.data as Response<OtpData>).body()?.error_description!!, true)
                        }else{
                            target.showOtpStatus("Mobile update failed. Please try again.", true)
                        }
                    }else{
                        // As in the add-mobile branch, the server's JSON error body is parsed for
                        // "error_description". Any failure in reading or parsing it is caught and
                        // shown as a generic toast.
                        resetLoader(target as Activity)
                        try {
                            val jObjError = JSONObject(String(
                                (t.data as Response<*>?)?.errorBody()?.bytes()!!,
                                Charsets.UTF_8
                            ))
                            Toast.makeText(target, jObjError.getString("error_description"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            target.showToast(
                                localize("Oops,something went wrong. Please try again.")
                            )
                        }
                    }
                }
                // The timer is cancelled and the error message is shown; the activity stays open.
                Status.ERROR, Status.FAILED ->{
                    target.countDownTimer?.cancel()
                    showError(target as Activity, t.message)
                }
                Status.LOADING ->{
                    resetLoader(target as Activity)
                }
            }
        }else {
            // Every index other than 0, 1 or 2 reaches this branch. Target must then be a
            // ProfileEditActivity, or this cast throws.
            target as ProfileEditActivity
            // This branch reads the body as CommonResponse rather than OtpData.
            t as Resource<*>
            when(t.status){
                Status.SUCCESS ->{
                    // The 401 check comes first, so an unauthorised response never reaches the
                    // status comparisons.
                    if (t.data != null && (t.data as Response<*>).code() == 401){
                        target.let {
                            Common.logoutUnauthorised(it)
                        }
                        return
                    }
                    // Here "error" is checked first and matched ignoring case, so "Error" or
                    // "ERROR" also lands here. The "success" test below is case-sensitive.
                    if((t.data as Response<CommonResponse>?)?.body()?.status.equals("error", true)){
                        resetLoader(target as Activity)
                        // Only null is tested, so an empty description is still passed through
                        // localize and shown as a toast.
                        if((t.data as Response<CommonResponse>?)?.body()?.error_description != null){
                             target.showToast((t.data as Response<CommonResponse>?)?.body()?.error_description?.let { localize(it) })
                        }else{
                             target.showToast(localize("Oops,something went wrong. Please try again."))
                        }
                    }else if((t.data as Response<CommonResponse>?)?.body()?.status.equals("success", false)){
                        resetLoader(target as Activity)
                        val deviceId =  DLPreferenceManager.instance.getString("DEVICE_ID","")
                        val mobile =  DLPreferenceManager.instance.getString("MOBILE_NO","")
                        val userName =  DLPreferenceManager.instance.getString("USERNAME","")
                        val enUserName =  DLPreferenceManager.instance.getString("ENC_USERNAME","")
                        val isAadhaarSeeded =  DLPreferenceManager.instance.getString("IS_AADHAAR_SEEDED","")
                        val isAccountVerified =  DLPreferenceManager.instance.getString("IS_ACCOUNT_VERIFIED","")
                        val userType =  DLPreferenceManager.instance.getString("USER_TYPE","")
                        val email =  DLPreferenceManager.instance.getString("EMAIL","")
                        val isEmailVerified =  DLPreferenceManager.instance.getString("EMAIL_VERIFIED","")
                        val user_alias =  DLPreferenceManager.instance.getString("USER_ALIAS","")
                        val jwtToken =  DLPreferenceManager.instance.getString("JWT_TOKEN","")
                        val lockerId =  DLPreferenceManager.instance.getString("LOCKER_ID","")
                        val userPhoto =  DLPreferenceManager.instance.getString("USER_PHOTO","")
                        val encPassword =  DLPreferenceManager.instance.getString("ENC_PASSWORD","")
                        // FULL_NAME, GENDER and DOB are taken from the activity's edited values.
                        // The record below uses the same target values, so the preferences and the
                        // database agree.
                        DLPreferenceManager.instance.putString("FULL_NAME",target.fullName)
                        DLPreferenceManager.instance.putString("GENDER",target.gender)
                        DLPreferenceManager.instance.putString("DOB",target.dob)

                        val account = Accounts(deviceId,userName,enUserName,target.fullName,target.gender,target.dob,
                            mobile,isAadhaarSeeded,isAccountVerified,userType,1,email,isEmailVerified,user_alias,
                            jwtToken,lockerId,userPhoto,encPassword)
                        // The updated record is saved on an IO coroutine that is not cancelled
                        // when finish() runs below.
                        CoroutineScope(Dispatchers.IO).launch { AppDatabaseHolder.getDatabase().accountsDao().addAccounts(account) }

                        // This toast is shown before finishing. No countDownTimer is touched in
                        // this branch.
                        target.showToast(localize("Profile Updated Successfully"))

                        target.setResult(Activity.RESULT_OK, android.content.Intent())
                        target.finish()
                    }else{
                        resetLoader(target as Activity)
                        target.showToast(
                            localize("Oops,something went wrong. Please try again.")
                        )
                    }
                }
                // Only showError runs here. There is no timer to cancel and the loader is not
                // reset.
                Status.ERROR, Status.FAILED ->{
                    showError(target as Activity, t.message)
                }
                // LOADING is handed to resetLoader, as in the other branches.
                Status.LOADING ->{
                    resetLoader(target as Activity)
                }
            }
        }
    }



}
