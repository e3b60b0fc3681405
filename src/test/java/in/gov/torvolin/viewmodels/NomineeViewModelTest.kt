package `in`.gov.torvolin.viewmodels

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import com.google.gson.JsonObject
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.profile.nominee.models.NomineeResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** The nominee list and removing a nominee, through the nominee screens' view model. */
@RunWith(RobolectricTestRunner::class)
class NomineeViewModelTest {
    @After
    fun tearDown() = SignedIn.stop()

    private fun LiveData<Resource<Any?>>.settled(): Resource<Any?> {
        var last: Resource<Any?>? = null
        val observer = Observer<Resource<Any?>> { last = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (last == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        removeObserver(observer)
        return last!!
    }

    @Test
    fun listsTheNomineeThenRemovesIt() {
        val user = SignedIn.start()
        user.nominees.add(JsonObject().apply {
            addProperty("nominee_id", "n-1"); addProperty("name", "Asha"); addProperty("relation", "Sister")
        })
        val token = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
        val viewModel = NomineeViewModel(ProfileRepository(ApiServiceFactory(ApiServices.getApiService())))
        val headers = hashMapOf("jtoken" to token, "Authorization" to "Bearer $token")

        val listed = viewModel.getNominee(headers, ApiEndpoints.NOMINEE_URL).settled()
        val nominees = ((listed.data as Response<*>).body() as NomineeResponse).data!!
        assertEquals("Asha", nominees.single().name)

        val removed = viewModel.deleteNominee(ApiEndpoints.deleteNomineeEndpoint, user.id, "n-1").settled()
        assertEquals(Status.SUCCESS, removed.status)
        assertTrue((removed.data as Response<*>).isSuccessful)
        assertTrue(user.nominees.isEmpty())
    }
}
