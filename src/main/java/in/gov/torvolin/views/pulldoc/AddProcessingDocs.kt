package `in`.gov.torvolin.views.pulldoc

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel

internal class AddProcessingDocs(private val activity: PullIssuedDocumentActivity) :
    (List<IssuedDocModel>?) -> Unit {
    /**
     * Keeps the stored issued documents that PullDocViewModel.getSaveRequestStatus gives. A null
     * list throws here. An empty list leaves processingList unchanged; items are only ever
     * appended.
     */
    override fun invoke(docs: List<IssuedDocModel>?) {
        docs!!.let {
            if (docs.isNotEmpty()) {
                activity.processingList.addAll(docs)
            }
        }

    }
}
