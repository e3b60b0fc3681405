package `in`.gov.torvolin.views.abha.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import app.support.ApiEndpoints
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.views.abha.repository.AbhaServiceRepository
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ABHA view models against the stand-in server, through the app's Retrofit service. */
@RunWith(RobolectricTestRunner::class)
class AbhaViewModelsTest {
    private lateinit var headers: HashMap<String, String>
    private val repository get() = AbhaServiceRepository(ApiHelper())

    @Before
    fun setUp() {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        val store = StubServer.store()
        val user = store.newUser("9876543210")
        user.name = "Asha Rao"
        val token = store.login(user).token
        headers = hashMapOf("Authorization" to "Bearer $token", "jtoken" to token, "content-type" to "application/json")
    }

    @After
    fun tearDown() {
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    private fun <T> await(data: LiveData<T>): T {
        var value: T? = null
        data.observeForever { value = it }
        val until = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value ?: throw AssertionError("no answer")
    }

    /** Logs in by ABHA number and links it, as the login screens do after a right OTP. */
    private fun linkAbha(vm: LoginAbhaViewModel, otp: (String) -> String): JSONObject {
        val sent = JSONObject(await(vm.abhaUniversalRequest(ApiEndpoints.abhaNumberLogin,
            JSONObject().put("abhaNumber", "91-1234-5678-9012").put("authMethods", "MOBILE_OTP").toString(), headers)))
        val txnId = sent.getString("txnId")
        return JSONObject(await(vm.abhaUniversalRequest(ApiEndpoints.abhaLoginVerifyOtpUrl,
            JSONObject().put("txnId", txnId).put("otp", otp(txnId)).toString(), headers)))
    }

    private fun inboxOtp(): String {
        return StubServer.store().inbox["9876543210"]!!.last().get("otp").asString
    }

    @Test
    fun aWrongOtpIsRefusedAndTheRightOneLinksTheAccount() {
        val vm = LoginAbhaViewModel(repository)
        assertEquals("failed", linkAbha(vm) { if (inboxOtp() == "000000") "111111" else "000000" }.getString("authResult"))
        val verified = linkAbha(vm) { inboxOtp() }
        assertEquals("success", verified.getString("authResult"))
        assertEquals("91-1234-5678-9012", verified.getJSONArray("users").getJSONObject(0).getString("abhaNumber"))
    }

    @Test
    fun theProfileTheServiceListAndTheCrsStatusShowTheLinkedAccount() {
        val login = LoginAbhaViewModel(repository)
        linkAbha(login) { inboxOtp() }

        val profile = JSONObject(await(login.getAbhaProfileData(ApiEndpoints.abhaProfileUrl, "{}", headers)))
        assertEquals("Asha Rao", profile.getJSONObject("data").getString("name"))

        val list = JSONObject(await(AbhaServiceViewModel(repository).getAbhaList(ApiEndpoints.abhaServiceUrl, headers)))
        assertEquals(1, list.getJSONArray("data").length())

        val status = JSONObject(await(login.getAbhaCrsStatus(ApiEndpoints.crsStatusEndpoint, "{}", headers)))
        assertEquals("Y", status.getString("linked"))
    }

    @Test
    fun theRecordListIsReadFromTheFolderInThePathHeader() {
        val vm = AbhaUploadDocumentViewModel(repository)
        headers["path"] = "health"
        val answer = JSONObject(await(vm.abhaGetDriveDocumentList(ApiEndpoints.abhaDriveDocumentListUrl, "{}", headers)))
        assertEquals(200, answer.getInt("code"))
        assertTrue(answer.getJSONObject("result").getJSONObject("resultMessage").has("files"))
    }
}
