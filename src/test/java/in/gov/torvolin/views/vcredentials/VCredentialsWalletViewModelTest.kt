package `in`.gov.torvolin.views.vcredentials

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.support.ApiEndpoints
import com.google.gson.JsonObject
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.views.vcredentials.repository.VCredentialsRepository
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** Sharing a credential and verifying the shared presentation, through the wallet's view model. */
@RunWith(RobolectricTestRunner::class)
class VCredentialsWalletViewModelTest {
    @After
    fun tearDown() {
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    private fun <T> LiveData<Resource<T>>.settled(): Resource<T> {
        var last: Resource<T>? = null
        val observer = Observer<Resource<T>> { last = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while ((last == null || last!!.status == Status.LOADING) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        removeObserver(observer)
        return last!!
    }

    @Test
    fun aSharedPresentationVerifiesWithTheHoldersCredential() {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        val store = StubServer.store()
        val user = store.newUser("9876543210")
        user.vcs.add(JsonObject().apply { addProperty("id", "urn:uuid:vc-1") })
        val token = store.login(user).token
        val viewModel = VCredentialsWalletViewModel(VCredentialsRepository(ApiHelper()))

        val shared = viewModel.verifiablePresentation(ApiEndpoints.verifiablePresentationUrl, "{}",
            hashMapOf("Authorization" to "Bearer $token", "jtoken" to token)).settled()
        // the answer is sealed with the app's cipher key (none handed out here), as the app reads it
        val requestUri = JSONObject(app.support.HashMixer.decrypt((shared.data as Response<*>).body() as String, "")).getString("request_uri")
        val verified = viewModel.verifyVc(ApiEndpoints.baseUrl + "/vc/verify", requestUri).settled()

        assertEquals(Status.SUCCESS, verified.status)
        val answer = JSONObject((verified.data as Response<*>).body() as String)
        assertTrue(answer.getBoolean("verified"))
        assertEquals("urn:uuid:vc-1", answer.getJSONArray("verifiableCredential").getJSONObject(0).getString("id"))
    }
}
