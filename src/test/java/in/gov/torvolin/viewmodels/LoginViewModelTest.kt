package `in`.gov.torvolin.viewmodels

import android.os.Looper
import app.support.ApiEndpoints
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.support.ApiServiceFactory
import app.support.WelcomeViewModelFactory
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.network.ApiHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up by mobile and OTP through LoginViewModel against the stand-in server: a wrong OTP is refused. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    @After
    fun tearDown() {
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    private fun send(vm: LoginViewModel, url: String, body: JSONObject): JSONObject {
        var answer: String? = null
        vm.loginSignUpCommonRequest(url, body.toString(), "txn1", hashMapOf("content-type" to "text/plain"))
            .observeForever { answer = it as String? }
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return JSONObject(answer!!)
    }

    @Test
    fun aNewMobileIsVerifiedByItsOtpAndAWrongOtpIsRefused() {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        // as the sign-in screens make it
        val factory = WelcomeViewModelFactory(ApiServiceFactory(ApiHelper().api))
        val vm = ViewModelProvider(ViewModelStore(), factory)[LoginViewModel::class.java]
        assertEquals("Login or Create Account", vm.loginTitle.get())

        val start = send(vm, ApiEndpoints.MOBILE_LOGIN_URL, JSONObject().put("mobile_number", "9876500001"))
        val txn = start.getString("s_txn")
        val otp = StubServer.store().inbox["9876500001"]!!.last().get("otp").asString
        val wrong = if (otp == "000000") "111111" else "000000"

        val refused = send(vm, ApiEndpoints.SIGNUP_MOBILE, JSONObject().put("s_txn", txn).put("otp", wrong))
        assertEquals("invalid_otp", refused.getString("error"))
        val verified = send(vm, ApiEndpoints.SIGNUP_MOBILE, JSONObject().put("s_txn", txn).put("otp", otp))
        assertEquals("success", verified.getString("status"))
    }
}
