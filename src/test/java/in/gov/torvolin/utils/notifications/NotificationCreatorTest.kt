package `in`.gov.torvolin.utils.notifications

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.torvolin.stub.Store
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.govtdocs.GovernmentDocumentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A pull the issuer refuses comes back to the government documents screen as a notification with the issuer's remark. */
@RunWith(RobolectricTestRunner::class)
class NotificationCreatorTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun aRefusedPullIsPostedAsANotification() {
        val user = SignedIn.start()
        val request = Store.PullRequest().apply { id = StubServer.store().newId(); userId = user.id; status = "exists" }
        StubServer.store().pullRequests[request.id] = request
        val screen = Robolectric.buildActivity(GovernmentDocumentActivity::class.java).setup().get()
        screen._binding.actionButton.performClick()
        val search = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("CALL_FROM", "pull_doc")
            .putExtra("issued_model", IssuedDocModel(requestId = request.id, orgName = "Class X Marksheet", orgId = "002")))

        val nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        SignedIn.until { shadowOf(nm).allNotifications.isNotEmpty() }
        val shown = shadowOf(nm).allNotifications.single().extras
        assertEquals("Error in Class X Marksheet", shown.getString(Notification.EXTRA_TITLE))
        assertEquals("This document is already in your issued documents.", shown.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
    }
}
