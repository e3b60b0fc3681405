package unnamed

import android.app.Activity
import android.content.Intent
import `in`.gov.lordatro.ui.activity.ActivityViewPdf

/** Opens a document that has no meta view as its kept PDF (lordatro's viewer, file under authDocsDir). */
class AuthDocHandler {
    fun openAuthDoc(fetcher: AuthDocFetcher, activity: Activity, store: IssuedDocumentManager, model: AuthDocModel?, authDocsDir: String) {
        val pdf = fetcher.fetch(store, "pdf", model?.uri)
        if (pdf.uri.isEmpty()) return
        activity.startActivity(Intent(activity, ActivityViewPdf::class.java)
            .putExtra("filedir", authDocsDir)
            .putExtra("filename", pdf.uri)
            .putExtra("title", model?.docName))
    }
}
