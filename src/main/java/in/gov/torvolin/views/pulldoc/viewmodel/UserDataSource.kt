package `in`.gov.torvolin.views.pulldoc.viewmodel

import app.support.AppDatabaseHolder
import `in`.gov.torvolin.database.entity.accounts.Accounts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The body of PullDocViewModel.getUserData: the stored account of userId (name, date of birth,
 * Aadhaar seeding) read on the IO dispatcher; the caller resumes on its own context.
 */
suspend fun getUserData(userId: String): Accounts =
    withContext(Dispatchers.IO) {
        AppDatabaseHolder.getDatabase().accountsDao().getAccountByUsername(userId)
    }
