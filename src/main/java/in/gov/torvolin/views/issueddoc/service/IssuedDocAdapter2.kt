package `in`.gov.torvolin.views.issueddoc.service

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.support.ApiEndpoints
import app.support.IssuedDocSaveTask
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.services.FetchIssuedDocChildService
import java.util.concurrent.Executors

/**
 * Refreshes one issued document's stored parts (metadata and pdf): scheduleRefresh works out, off
 * the main thread, which parts are missing or not yet fetched (IssuedDocSaveTask, which records
 * the missing ones as pending), and queueDownloadTasks hands the document to
 * FetchIssuedDocChildService, which downloads them and broadcasts when done. onQueued runs on the
 * main thread once the work is handed over.
 */
class IssuedDocAdapter2(private val onQueued: () -> Unit) {
    @JvmField
    val logTag: String = "IssuedDocAdapter2"

    fun scheduleRefresh(
        context: Context,
        accountToken: String,
        docModel: IssuedDocModel,
        metadataChild: IssuedDocChildModel?,
        pdfChild: IssuedDocChildModel?,
        docType: String?,
        isOffline: Boolean,
        unused: Int,
        showProgress: Boolean,
        notifyOnly: Boolean,
        requestParams: app.support.DocumentCallback?
    ) {
        executor.execute(
            IssuedDocSaveTask(isOffline, docModel, metadataChild, docType, accountToken, this, pdfChild, context,
                logTag, null, unused, showProgress, notifyOnly, requestParams, null)
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun queueDownloadTasks(
        context: Context,
        requestTag: String,
        entries: ArrayList<*>,
        listener: Any?,
        docModel: IssuedDocModel,
        isOffline: Boolean,
        showProgress: Boolean,
        notifyOnly: Boolean,
        requestParams: Any?,
        callbacks: Any?,
        docType: String?
    ) {
        if (entries.isNotEmpty()) {
            val intent = Intent(context, FetchIssuedDocChildService::class.java)
            intent.action = "startserviceissuedchild"
            intent.putExtra("list", arrayListOf(docModel))
            intent.putExtra("url", ApiEndpoints.metadataUrl)
            context.startService(intent)
        }
        Handler(Looper.getMainLooper()).post { onQueued() }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
