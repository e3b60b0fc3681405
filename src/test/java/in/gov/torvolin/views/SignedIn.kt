package `in`.gov.torvolin.views

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.Room
import app.support.ApiEndpoints
import app.support.AppDatabaseHolder
import com.torvolin.stub.Store
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.DatabaseInstance
import `in`.gov.torvolin.database.TorvolinDataBase
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.FakeAndroidKeyStore
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL

/** The state sign-in leaves (stand-in server, the session token and account in the preferences), for the docs screens' tests. */
object SignedIn {
    lateinit var user: Store.User
    val prefs: DLPreferenceManager get() = DLPreferenceManager.getInstance()

    fun start(): Store.User {
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        TorvolinMain.attach(app)
        memoryDatabase()
        online(true)
        ApiEndpoints.configure("http://127.0.0.1:" + StubServer.start(0))
        // the server's record of the user bears the account's name (an Aadhaar link stores the name the server answers)
        user = StubServer.store().newUser("9876543210").apply { name = "Asha Rao" }
        prefs.putString("JWT_TOKEN", StubServer.store().login(user).token)
        prefs.putString("LOCKER_ID", user.id)
        prefs.putString("USERNAME", user.id)
        prefs.putString("MOBILE_NO", user.mobile)
        prefs.putString("DEVICE_ID", "device-1")
        val account = Accounts("", user.id, "", "Asha Rao", "F", "1990-01-01", user.mobile, "N", "N", "non_aadhaar", 1,
            "", "N", "", "", user.id, "", "")
        AppDatabaseHolder.getDatabase().accountsDao().addAccounts(account)
        return user
    }

    private val instanceField = DatabaseInstance::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }

    /** SQLCipher has no host library: the same Room database, in memory and unencrypted. */
    fun memoryDatabase() {
        val app = RuntimeEnvironment.getApplication()
        val holder = DatabaseInstance::class.java.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(app)
        DatabaseInstance::class.java.getDeclaredField("appDatabase").apply { isAccessible = true }
            .set(holder, Room.inMemoryDatabaseBuilder(app, TorvolinDataBase::class.java).allowMainThreadQueries().build())
        instanceField.set(null, holder)
    }

    /** Online (or not), as the screens check before they call the server. */
    fun online(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun stop() {
        DLPreferenceManager.getInstance().prefs = null
        instanceField.set(null, null)
        StubServer.stop()
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl())
    }

    /** Runs the main looper (the server answers on other threads) until [done], at most 10 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** A tester's call to the stand-in server (e.g. "/stub/consent?mobile=..."). */
    fun post(path: String) {
        val c = URL(ApiEndpoints.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        assertTrue(c.responseCode < 300)
    }
}

/** Every text shown under this view (a list's rows, a dialog). */
fun android.view.View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
