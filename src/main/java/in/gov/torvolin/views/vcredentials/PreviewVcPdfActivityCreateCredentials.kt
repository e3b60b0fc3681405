/*
 * Saves a credential built from the activity's username, orgId, vcName and issuer document, then
 * opens the wallet. All of these must already be set, which means the activity was started in
 * createVC mode. Unlike callCreateCredentials, it stores the category in the sixth field as well,
 * and it starts the navigation in the given scope without waiting for it.
 */
package `in`.gov.torvolin.views.vcredentials

import android.content.Intent
import app.support.AppDatabaseHolder
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import `in`.gov.torvolin.preferences.DLPreferenceManager
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun PreviewVcPdfActivity.createCredentials(lifecycleScope:CoroutineScope,vcStr:String?){
    val currentDate = Date()
    val dateFormat = SimpleDateFormat("dd-MM-yyyy")
    val formattedDate = dateFormat.format(currentDate)
    val appcontext = TorvolinMain.appContext
    val vCredentialsDao = AppDatabaseHolder.getDatabase().vCredentialsDao()
    val username = this.username

    // vcStr!! throws NullPointerException for a null string, before anything is stored.
    val vCredentials = VCredentials(
        username,
        DLPreferenceManager.creator.value.getString("LOCKER_ID",""),
        this.orgId,
        this.issuerDoc.docTypeId ?: "",
        vcStr!!,
        this.issuerDoc.category ?: "",
        formattedDate,
        "true",
        this.vcName,
        this.issuerDoc.orgName ?: "",
        "", "", "",
        this.issuerDoc.logo ?: "",
        this.issuerDoc.category ?: ""
    )

    // The insert suspends in the caller's context, and navigation starts only after it returns.
    vCredentialsDao.addVCredentialData(vCredentials)

    // Navigate to the credential wallet activity on the main thread
    val activity = this
    // launch returns at once. If lifecycleScope is already cancelled, the navigation block never
    // runs, but the row stays saved.
    lifecycleScope.launch(Dispatchers.Main) {
        val intent = Intent(activity, CredentialWalletActivity::class.java).apply {
            this@apply.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            this@apply.putExtra("refreshUI","true")
        }
        startActivity(intent)
    }
}
