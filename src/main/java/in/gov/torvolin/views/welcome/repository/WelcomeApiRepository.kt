package `in`.gov.torvolin.views.welcome.repository

import app.support.ApiServiceFactory
import app.support.AppDatabaseHolder
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.welcome.model.ProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The welcome screens' calls: each forwards to the shared API service and returns the Response
 * untouched (url before headers, as the view models pass them); the profile and the Aadhaar OTP
 * answer come as their observers read them.
 */
class WelcomeApiRepository(val apiHelper: ApiServiceFactory) {

    /** The profile as the welcome screen's observers read it: the body with its status; null when it can't be read. */
    suspend fun getProfile(url: String, headers: HashMap<String, String>): ProfileResponse? = try {
        apiHelper.apiService.getProfile(headers = headers, url = url).body()?.let { ProfileResponse(it, it.status ?: "") }
    } catch (e: Exception) {
        null
    }

    suspend fun generateUmangToken(url: String, headers: HashMap<String, String>) =
        apiHelper.apiService.generateUmangToken(headers = headers, url = url)

    suspend fun sendAadhaarOtp(
        url: String, headers: HashMap<String, String>, aadhaar: String, consent: String, lang: String
    ) = Resource.success(apiHelper.apiService.sendAadhaarOtp(headers = headers, url = url, uid = aadhaar, consent = consent, lang = lang))

    /** The feed at [link] (the alert feeds' RSS text), or null when it cannot be read. */
    fun getWeatherFeed(link: String, headers: HashMap<String, String>): String? = try {
        val request = Request.Builder().url(link).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
        feedClient.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null }
    } catch (e: Exception) {
        null
    }

    /** Writes the signed-in user's name (FULL_NAME) into the active account row. */
    suspend fun setAccountsFullName() = withContext(Dispatchers.IO) {
        val prefs = DLPreferenceManager.getInstance()
        val dao = AppDatabaseHolder.getDatabase().accountsDao()
        val username = prefs.getString("USERNAME", "") ?: ""
        val account = dao.getAccountByUsername(username) ?: return@withContext
        dao.updateUserData(
            prefs.getString("FULL_NAME", "") ?: "", account.dob, account.gender, username,
            account.userType, account.aadhaarSeeded
        )
    }

    private companion object {
        val feedClient by lazy { OkHttpClient() }
    }
}
