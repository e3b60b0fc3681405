package app.support

import androidx.lifecycle.Observer
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel

/**
 * Watches the removal of a pending document that could not be fetched in time, then tells the
 * fetcher's screen that its fetch failed.
 */
class DocumentObserver(private val doc: IssuedDocModel?, private val fetcher: IssuedDocFetcher) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fetcher.callbacks.onIssuedDocResponse("F", "", doc, fetcher.position)
    }
}
