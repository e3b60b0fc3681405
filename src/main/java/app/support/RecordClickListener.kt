package app.support

import android.view.View
import `in`.gov.torvolin.views.home.model.DocTypes

/**
 * RecordsAdapter's tap on a record (the four-argument ClickListener2 form, kind 8): the record's
 * document types, its issuer name and description and the screen's call-from (the adapter's query)
 * go to the adapter's callback, which opens them (RecordsContainerActivity, MultiFunction4 kind 1).
 */
fun ClickListener2(adapter: RecordsAdapter, docTypes: ArrayList<DocTypes>?, position: Int, kind: Int): View.OnClickListener =
    View.OnClickListener {
        val record = adapter.items[position]
        adapter.callback.invoke(docTypes ?: ArrayList<DocTypes>(), record.orgName ?: "", record.description ?: "", adapter.query)
    }
