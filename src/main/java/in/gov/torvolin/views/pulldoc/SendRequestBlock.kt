package `in`.gov.torvolin.views.pulldoc

import kotlinx.coroutines.CoroutineScope

internal class SendRequestBlock(
    private val fActivity: PullIssuedDocumentActivity,
    private val fUrl: String,
    private val fJsonString: String,
    private val fMParams: String,
    private val fTransactionId: String,
    private val fOrgId: String,
) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the captured arguments, in the same order, to the activity's saveRequestForProcessing (the pull request). The
     * scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fActivity.saveRequestForProcessing(fUrl, fJsonString, fMParams, fTransactionId, fOrgId)
    }
}
