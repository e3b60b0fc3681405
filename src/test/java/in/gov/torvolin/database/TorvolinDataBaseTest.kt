package `in`.gov.torvolin.database

import androidx.room.Room
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.database.entity.uploads.UploadData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TorvolinDataBaseTest {
    private lateinit var db: TorvolinDataBase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TorvolinDataBase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun storesAndReadsAccountsIssuedDocumentsAndUploads() {
        val account = Accounts("dev", "u1", "enc", "Asha Rao", "F", "01-01-1990", "9876543210", "N", "N",
            "non_aadhaar", 1, "", "N", "Asha", "jwt", "L1", "", "pw")
        db.accountsDao().addAccounts(account)
        assertEquals("Asha Rao", db.accountsDao().getAccount(1).fullName)

        db.issuedDao().insertAllDocs(listOf(IssuedDocModel(uri = "in.gov.dl-1", docDescription = "Driving Licence",
            status = "S", userName = "u1").apply { id = 1 }))
        assertEquals(listOf("Driving Licence"), db.issuedDao().getAllDocs("u1").map { it.docDescription })

        db.uploadDao().addItem(UploadData(name = "a.pdf", key = "a.pdf", username = "u1"))
        assertEquals("a.pdf", db.uploadDao().getAllData("u1").single().name)
    }

    @Test
    fun signingOutDeactivatesEveryAccount() {
        db.accountsDao().addAccounts(Accounts("dev", "u1", "enc", "Asha Rao", "F", "", "", "N", "N", "", 1, "", "N",
            "", "jwt", "L1", "", "pw"))
        db.accountsDao().deactivateAllAccounts()
        assertNull(db.accountsDao().getAccount(1))
    }
}
