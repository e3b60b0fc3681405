package app.support

import androidx.lifecycle.liveData
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel
import kotlinx.coroutines.Dispatchers

/**
 * After a successful demographic Aadhaar check (ResponseHandler kind 1): the active account is
 * stored as Aadhaar-linked, with its token, date of birth, password and (when given) photo. Unit
 * is emitted once it is saved; a failure emits nothing.
 */
fun WelcomeViewModel.linkAadhaar(jwtToken: String?, dob: String, encryptedPin: String?, photo: String?) = liveData(Dispatchers.IO) {
    try {
        val dao = AppDatabaseHolder.getDatabase().accountsDao()
        val account = dao.getAccount(1)
        if (account != null) {
            account.jwtToken = jwtToken
            account.dob = dob
            account.encPassword = encryptedPin
            if (photo != null) account.userPhoto = photo
            account.aadhaarSeeded = "Y"
            account.userType = "demographic"
            dao.addAccounts(account)
        }
        emit(Unit)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
