package `in`.gov.torvolin.views.vcredentials

import android.content.Intent
import app.support.AppDatabaseHolder
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the credential the issuer signed again (vcStr, the sd_jwt of the answer) as a new selected
 * credential of userName, with the tapped credential's name, issuer and look, then reopens the
 * wallet so its list shows it (same as PreviewVcPdfActivity.createCredentials).
 */
suspend fun createCredentialsJwt(vcStr: String, credential: VCredentials, userName: String, activity: CredentialWalletActivity) {
    val formattedDate = SimpleDateFormat("dd-MM-yyyy").format(Date())
    val renewed = credential.copy(username = userName, vcData = vcStr, dateTime = formattedDate, selected = "true")
    AppDatabaseHolder.getDatabase().vCredentialsDao().addVCredentialData(renewed)
    withContext(Dispatchers.Main) {
        val intent = Intent(activity, CredentialWalletActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("refreshUI", "true")
        }
        activity.startActivity(intent)
    }
}
