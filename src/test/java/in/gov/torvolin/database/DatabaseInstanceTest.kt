package `in`.gov.torvolin.database

import app.support.AppDatabaseHolder
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.database.entity.vcredentials.VCredentials
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own database: DatabaseInstance's SQLCipher factory and file, on Robolectric's SQLite (through the stand-in of SQLCipher's native library). */
@RunWith(RobolectricTestRunner::class)
class DatabaseInstanceTest {
    private val instance = DatabaseInstance::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }

    @After
    fun drop() {
        AppDatabaseHolder.getDatabase().close()
        instance.set(null, null)
    }

    @Test
    fun storesRowsInTheEncryptedFileAndReadsThemAfterARestart() {
        val db = AppDatabaseHolder.getDatabase()
        db.accountsDao().addAccounts(Accounts("dev", "u1", "enc", "Asha Rao", "F", "01-01-1990", "9876543210", "N", "N",
            "non_aadhaar", 1, "", "N", "Asha", "jwt", "L1", "", "pw"))
        db.issuedDao().insertAllDocs(listOf(IssuedDocModel(uri = "in.gov.dl-1", docDescription = "Driving Licence",
            status = "S", userName = "u1").apply { id = 1 }))
        db.uploadDao().addItem(UploadData(name = "a.pdf", key = "a.pdf", username = "u1"))
        runBlocking { db.vCredentialsDao().addVCredentialData(VCredentials(username = "u1", name = "Vaccination")) }

        db.close()
        instance.set(null, null)
        val reopened = AppDatabaseHolder.getDatabase()
        assertTrue(reopened !== db)
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("encrypted_db_torvolin_v2").exists())
        assertEquals("Asha Rao", reopened.accountsDao().getAccount(1).fullName)
        assertEquals(listOf("Driving Licence"), reopened.issuedDao().getAllDocs("u1").map { it.docDescription })
        assertEquals("a.pdf", reopened.uploadDao().getAllData("u1").single().name)
        assertEquals("Vaccination", reopened.vCredentialsDao().getAllVCList("u1").single().name)
    }
}
