package app.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel

/**
 * Watches the removal of a request's stored rows, then tells the fetcher's screen how the request
 * ended: a fetched document ([doc]) is stored in their place and reported "S"; none (refused, or
 * not fetched in time) is reported "F".
 */
class DocumentObserver(private val doc: IssuedDocModel?, private val fetcher: IssuedDocFetcher) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (doc == null) {
            fetcher.callbacks.onIssuedDocResponse("F", "", null, fetcher.position)
            return
        }
        fetcher.viewModel.insertSingleDataToDB(doc).observe(fetcher.context as LifecycleOwner) {
            fetcher.callbacks.onIssuedDocResponse("S", "", doc, fetcher.position)
        }
    }
}
