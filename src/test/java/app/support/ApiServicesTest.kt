package app.support

import com.torvolin.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiServicesTest {
    @After
    fun tearDown() {
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    @Test
    fun theApiServiceReachesTheConfiguredServer() = runBlocking {
        val port = StubServer.start(0)
        ApiEndpoints.configure("http://127.0.0.1:$port")
        val store = StubServer.store()
        val user = store.newUser("9876543210")
        user.name = "Asha Rao"
        val token = store.login(user).token

        val answer = ApiServices.getApiService()
            .getProfile(hashMapOf("Authorization" to "Bearer $token", "jtoken" to token), ApiEndpoints.PROFILE_URL)

        assertEquals("Asha Rao", answer.body()!!.fullName)
    }

    @Test
    fun theSecondaryServiceFollowsANewBaseUrl() {
        ApiEndpoints.configure("http://127.0.0.1:1")
        ApiServices.getSecondaryApiService()
        val port = StubServer.start(0)
        ApiEndpoints.configure("http://127.0.0.1:$port")

        val answer = ApiServices.getSecondaryApiService().getCdnJsonCall("profile").execute()

        assertEquals(port, answer.raw().request.url.port)
    }
}
