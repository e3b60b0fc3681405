package `in`.gov.torvolin.network

import app.support.ApiEndpoints
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetrofitBuilderTest {
    @After
    fun tearDown() {
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    private fun headers(token: String) = hashMapOf("Authorization" to "Bearer $token", "jtoken" to token)

    @Test
    fun sendsTheSessionTokenToTheConfiguredServerAndTurnsTheAnswerIntoAResource() = runBlocking {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        val store = StubServer.store()
        val user = store.newUser("9876543210")
        user.name = "Asha Rao"
        val token = store.login(user).token

        val answer = Resource.fromResponse(ApiHelper().api.getProfile(headers(token), ApiEndpoints.PROFILE_URL))

        assertEquals(Status.SUCCESS, answer.status)
        assertEquals("Asha Rao", answer.data!!.body()!!.fullName)
    }

    @Test
    fun anUnknownSessionIsRefusedAndBecomesAnErrorResource() = runBlocking {
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))

        val answer = Resource.fromResponse(ApiHelper().api.getProfile(headers("stale"), ApiEndpoints.PROFILE_URL))

        assertEquals(Status.ERROR, answer.status)
        assertEquals(401, answer.data!!.code())
    }
}
