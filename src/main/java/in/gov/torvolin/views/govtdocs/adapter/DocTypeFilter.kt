/*
 * Narrows the adapter's full doc-type list to the entries whose search keywords, orgName,
 * description or state contain the typed text, ignoring case. Android's Filter runs
 * performFiltering off the main thread and then hands its FilterResults to publishResults.
 * publishResults puts the matches into adapter.docTypes on the main dispatcher and asks the
 * adapter to redraw. A blank query keeps every doc type. An exception in either step is printed
 * and swallowed.
 */
package `in`.gov.torvolin.views.govtdocs.adapter

import android.widget.Filter
import app.support.DocTypeSearchAdapter
import app.support.ListUtils
import `in`.gov.torvolin.views.home.model.DocTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocTypeFilter(val adapter: DocTypeSearchAdapter) : Filter() {

    /**
     * The fields are checked in a fixed order, and the first match adds the entry and skips to the
     * next one, so no entry is added twice. Example: the query " Passport " becomes "passport". An
     * entry with blank keywords but orgName "Passport Office" then matches on orgName.
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
        val allDocTypes = adapter.allDocTypes
        val results = FilterResults()
        val selectedList = ArrayList<DocTypes>()
        try {
            if (!constraint.isBlank()) {
                // The query is lowercased and then trimmed of spaces and control characters, which
                // makes the match case-insensitive.
                val filterPattern = constraint.toString().lowercase().trim { it <= ' ' }
                allDocTypes?.let {
                    for (it in allDocTypes) {
                        var searchKeywords = it.searchKeywords
                        val orgName = it.orgName
                        val docDescription = it.docDescription
                        val orgState = it.orgState
                        // Null or empty fields are skipped, not matched.
                        if (searchKeywords != null && ("" != searchKeywords)) {
                            searchKeywords = searchKeywords.lowercase()
                            if (searchKeywords.contains(filterPattern, false)) {
                                selectedList.add(it)
                                continue
                            }
                        }
                        if (orgName != null && ("" != orgName)) {
                            val orgNameString = orgName.lowercase()
                            if (orgNameString.contains(filterPattern, false)) {
                                selectedList.add(it)
                                continue
                            }
                        }
                        if (docDescription != null && ("" != docDescription)) {
                            val orgDesc = docDescription.lowercase()
                            if (orgDesc.contains(filterPattern, false)) {
                                selectedList.add(it)
                                continue
                            }
                        }
                        if (orgState != null && ("" != orgState)) {
                            val orgState = orgState.lowercase()
                            if (orgState.contains(filterPattern, false)) {
                                selectedList.add(it)
                            }
                        }
                    }
                }
            } else {
                selectedList.addAll(allDocTypes)
            }
            // If anything above throws, values is never set and the results go out empty.
            results.values = ListUtils.toList(selectedList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return results
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        try {
            // The list is swapped on the main thread. The redraw runs on Main as well because adapter
            // notifications must run on the UI thread.
            val scope = CoroutineScope(Dispatchers.Main.immediate)
            scope.launch {
                adapter.docTypes.clear()
                adapter.docTypes = ArrayList()
                // The cast relies on performFiltering having stored a List of DocTypes in values.
                adapter.docTypes.addAll(results.values as List<DocTypes>)
                launch(Dispatchers.Main.immediate) {
                    adapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
