package app.support

import android.os.CountDownTimer

/**
 * Asks again for an issued document that is not ready yet (ResponseHandler kind 0): after
 * [DELAY_MS] the fetcher counts the retry (mode 0: the document was not found, 1: it is still
 * pending) and requests the document again.
 */
class RetryTimer(
    val fetcher: IssuedDocFetcher,
    val docName: String,
    val org: String,
    val docType: String,
    val mode: Int
) : CountDownTimer(DELAY_MS, DELAY_MS) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (mode == 0) fetcher.notFoundRetries++ else fetcher.pendingRetries++
        fetcher.requestIssuedDoc(fetcher.pendingRetries, docName, org, docType)
    }

    companion object {
        const val DELAY_MS = 5000L
    }
}
