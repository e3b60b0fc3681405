/*
 * Runs text search for several list adapters through one android.widget.Filter, where the integer
 * mode picks both the adapter class that owner is cast to and the field that is matched.
 * performFiltering builds a FilterResults from the adapter's full list, or in mode 1 from a cursor
 * query, and publishResults, which Filter calls afterwards, puts that result into the adapter's
 * displayed list and notifies the adapter. convertResultToString only differs in mode 1, where the
 * adapter turns a cursor row into text. mode and owner must agree, because every branch casts
 * owner to one concrete adapter class and a mismatch throws ClassCastException.
 */
package app.support

import android.database.Cursor
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.home.model.Records
import `in`.gov.torvolin.views.home.model.SubCategories
import `in`.gov.torvolin.views.issueddoc.IssuedDocAdapter
import `in`.gov.torvolin.views.profile.nominee.models.RelationshipModel
import `in`.gov.torvolin.views.pulldoc.model.CascadingDataModel
import java.util.Locale

class SearchFilter : Filter {

    /**
     * Selects the branch in all three overrides: 0 cascading data, 1 cursor search, 2 doc types, 3
     * issued docs, 4 records by organisation name, 5 nominee relations, 6 records by state, and
     * any other value subcategories.
     */
    @JvmField
    val mode: Int
    /**
     * Adapter whose lists are read and replaced; it is typed as Filterable but cast to a concrete
     * adapter class in each mode.
     */
    @JvmField
    var owner: Filterable? = null

    /**
     * Defaults to cursor mode 1 and leaves owner null, so owner has to be set on the public field
     * before any filtering runs.
     */
    constructor() {
        mode = 1
    }

    constructor(owner: androidx.recyclerview.widget.RecyclerView.Adapter<*>, mode: Int) {
        this.mode = mode
        // The cast requires the adapter to implement Filterable, otherwise construction throws
        // ClassCastException.
        this.owner = owner as Filterable
    }

    /**
     * Runs on the Filter's worker thread and only reads adapter lists; the adapter is not changed
     * until publishResults gets the returned results.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val results = FilterResults()
        when (mode) {
            0 -> {
                var filteredList: ArrayList<CascadingDataModel> = arrayListOf()
                // A null constraint becomes the text "null" here and is matched as such, not
                // treated as empty.
                val filterPattern = constraint.toString()
                (owner as CascadingDataAdapter).run {
                    val countryList = allItems
                    // An empty pattern passes the adapter's own allItems list object on, not a
                    // copy, so every item is shown.
                    if (filterPattern.isEmpty()) filteredList =
                        countryList else {
                        for (country in countryList) {
                            // Case-insensitive substring match on the name; e.g. pattern "In"
                            // matches "India" because both sides are lowercased to "in" and
                            // "india".
                            if ((StringResources.orEmpty(country.name).lowercase()).contains(filterPattern.lowercase(), false)
                            ) {
                                filteredList.add(country)
                            }
                        }
                    }
                    results.values = filteredList
                }
            }


            1 -> {
                var cursorAdapter: CursorSearchAdapter = owner as CursorSearchAdapter
                var constr: String = constraint?.toString() ?: ""
                // The query only runs when the adapter's view is visible and its window is visible
                // too; otherwise the result is count 0 with null values.
                var isShown: Boolean =
                    cursorAdapter.view.visibility == View.VISIBLE && cursorAdapter.view.windowVisibility == View.VISIBLE
                var cursor: Cursor? = null
                if (isShown) {
                    try {
                        // The adapter gets queryArg and the constraint text, with a null
                        // constraint already mapped to an empty string.
                        cursor = cursorAdapter.runQueryOnBackgroundThread(
                            cursorAdapter.queryArg,
                            constr
                        )
                        // trigger filling the cursor window
                        cursor?.let { it.getCount() }
                    } catch (e: RuntimeException) {
                        // A failure while querying or counting closes any cursor already returned
                        // and falls through to the empty result.
                        cursor?.close()
                        cursor = null
                    }
                }
                // count carries the cursor's row count for Filter listeners, and the cursor itself
                // is handed on to publishResults.
                if (cursor != null) {
                    results.count = cursor.getCount()
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
            }

            2 -> {
                var latestResults: FilterResults = results
                var adapter = owner as DocTypeAdapter
                try {
                    // Candidates are read from filteredDocTypes; docTypes is replaced in
                    // publishResults.
                    val filteredArrList: MutableList<DocTypes> = mutableListOf()
                    var copyDocTypes: List<DocTypes> = adapter.filteredDocTypes
                    if ((constraint!!).isNullOrEmpty()) {
                        filteredArrList.addAll(copyDocTypes)
                    } else {
                        // Lowercased with Locale.ROOT so matching does not depend on the device
                        // language, and trimmed of spaces and control characters, meaning anything
                        // at or below ' '.
                        val searchString =
                            constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                        for (categories: DocTypes in copyDocTypes) {
                            val searchKeyword = categories.searchKeywords
                            // Each field that is null or empty becomes "", which never contains a
                            // non-empty search string.
                            val searchKey = if (!searchKeyword.isNullOrEmpty())
                                searchKeyword.lowercase(Locale.ROOT)
                            else
                                ""
                            val orgState = categories.orgState
                            val state = if (!orgState.isNullOrEmpty())
                                orgState.lowercase(Locale.ROOT)
                            else
                                ""
                            val orgName = categories.orgName
                            val org =
                                if (!orgName.isNullOrEmpty())
                                    orgName.lowercase(Locale.ROOT)
                                else
                                    ""
                            val description = categories.docDescription
                            val descr =
                                if (!description.isNullOrEmpty())
                                    description.lowercase(Locale.ROOT)
                                else
                                    ""
                            val docTp = categories.docTypeId
                            val docType =
                                if (!docTp.isNullOrEmpty())
                                    docTp.lowercase(Locale.ROOT)
                                else
                                    ""
                            val desc = categories.description
                            val docDesc =
                                if (!desc.isNullOrEmpty())
                                    desc.lowercase(Locale.ROOT)
                                else
                                    ""
                            // Fields are tried in the order keywords, state, organisation name,
                            // docDescription, docTypeId, description, and the first hit adds the
                            // item once; e.g. "tax" against orgName "Tax Dept" and keywords
                            // "income" adds the item once through the organisation branch.
                            if (searchKey.contains(searchString, false)) {
                                filteredArrList.add(categories)
                            } else if (state.contains(searchString, false)) {
                                filteredArrList.add(categories)
                            } else if (org.contains(searchString, false)) {
                                filteredArrList.add(categories)
                            } else if (descr.contains(searchString, false)) {
                                filteredArrList.add(categories)
                            } else if (docType.contains(searchString, false)) {
                                filteredArrList.add(categories)
                            } else if (docDesc.contains(searchString, false)) {
                                filteredArrList.add(categories)
                            }
                        }
                    }
                    // If anything above throws, the exception is printed and results.values stays
                    // null.
                    latestResults.values = ListUtils.toReadOnly(filteredArrList)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }


            3 -> {
                val sequence1 = constraint.toString()
                var listfilter: java.util.ArrayList<IssuedDocModel> = java.util.ArrayList()
                if (sequence1.length == 0) {
                    // Empty text passes the adapter's arrayList itself; only docDescription is
                    // searched otherwise.
                    listfilter = (owner as IssuedDocAdapter).arrayList
                } else {
                    for (model in (owner as IssuedDocAdapter).arrayList) {
                        if ((StringResources.orEmpty(model.docDescription).lowercase()).contains(sequence1.lowercase(), false)
                        ) {
                            listfilter.add(model)
                        }
                    }
                }
                results.values = listfilter
            }


            4 -> {
                var latestResults: FilterResults = results

                var adapter = owner as RecordsAdapter
                try {
                    // Candidates are read from allItems; items is replaced in publishResults.
                    val filteredArrList: MutableList<Records> = mutableListOf()
                    var copyDocTypes: List<Records> = adapter.allItems
                    if ((constraint!!).isNullOrEmpty()) {
                        filteredArrList.addAll(copyDocTypes)
                    } else {
                        val searchString =
                            constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                        for (categories: Records in copyDocTypes) {

                            var description = categories.orgName
                            // Records with a null or empty orgName are skipped, so they drop out
                            // of any non-empty search.
                            if (description != null && description != "") {
                                var descr = when {
                                    description.isNullOrEmpty() -> ""
                                    else -> description.lowercase(Locale.ROOT)
                                }
                                var orgName = categories.orgName
                                var orgNm = orgName?.lowercase(Locale.ROOT)
                                // Both tests compare the lowercased orgName, so a record matches
                                // only by its organisation name.
                                if (descr.contains(searchString, false)) {
                                    filteredArrList.add(categories)
                                } else if ((orgNm!!).contains(searchString, false)) {
                                    filteredArrList.add(categories)
                                }
                            }
                        }
                    }
                    latestResults.values = ListUtils.toReadOnly(filteredArrList)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }


            5 -> {
                val sequence = constraint.toString()
                val relatn: java.util.ArrayList<RelationshipModel> = java.util.ArrayList()
                if (sequence.length == 0) {
                    // Empty text passes sourceItems itself; otherwise only the relation field is
                    // matched, case-insensitively.
                    results.values = (owner as NomineeRelationAdapter).sourceItems
                } else {
                    for (model in (owner as NomineeRelationAdapter).sourceItems) {
                        if ((StringResources.orEmpty(model.relation).lowercase()).contains(sequence.lowercase(), false)
                        ) {
                            relatn.add(model)
                        }
                    }
                    results.values = relatn
                }
            }


            6 -> {

                var latestResults: FilterResults = results
                var adapter = owner as RecordsAdapter2
                try {
                    val filteredArrList: MutableList<Records> = mutableListOf()
                    // Only orgState is searched, and records with no state are left out of
                    // non-empty searches.
                    var copyDocTypes: List<Records> = adapter.originalItems as List<Records>
                    if ((constraint!!).isNullOrEmpty()) {
                        filteredArrList.addAll(copyDocTypes)
                    } else {
                        val searchString =
                            constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                        for (categories: Records in copyDocTypes) {

                            var checkName = categories.orgState
                            if (checkName != null && checkName != "") {
                                if ((checkName.lowercase(Locale.ROOT)).contains(searchString, false)
                                ) {
                                    filteredArrList.add(categories)
                                }
                            }
                        }
                    }
                    latestResults.values = ListUtils.toReadOnly(filteredArrList)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }

            }


            else -> {

                // Modes outside 0 to 6 also use RecordsAdapter2 but read originalItems as
                // SubCategories and match subCatDescription; items without a description drop out
                // of non-empty searches.
                var latestResults: FilterResults = results
                var adapter = owner as RecordsAdapter2
                try {
                    val filteredArrList: MutableList<SubCategories> = mutableListOf()
                    var copyDocTypes: List<SubCategories> = adapter.originalItems as List<SubCategories>
                    if ((constraint!!).isNullOrEmpty()) {
                        filteredArrList.addAll(copyDocTypes)
                    } else {
                        val searchString =
                            constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                        for (categories: SubCategories in copyDocTypes) {

                            var description = categories.subCatDescription
                            if (description != null && description != "") {
                                var descr = when {
                                    description.isNullOrEmpty() -> ""
                                    else -> description.lowercase(Locale.ROOT)
                                }
                                var orgDesc = categories.subCatDescription
                                var orgNm = orgDesc?.lowercase(Locale.ROOT)
                                if (descr.contains(searchString, false)) {
                                    filteredArrList.add(categories)
                                } else if ((orgNm!!).contains(searchString, false)) {
                                    filteredArrList.add(categories)
                                }
                            }
                        }
                    }
                    latestResults.values = ListUtils.toReadOnly(filteredArrList)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }

        }
        // results.count is only set in mode 1; the list modes pass everything through values,
        // which is all publishResults reads.
        return results
    }

    /**
     * Only mode 1 lets CursorSearchAdapter render the chosen cursor row; other modes use the
     * Filter default, which gives the value's toString, or "" for null.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when (mode) {
            1 -> {
            val cursor = resultValue as Cursor
            (owner as CursorSearchAdapter).convertToString(cursor)
        }

        else -> {
            super.convertResultToString(resultValue)
        }
        }
    }

    /**
     * Runs on the UI thread after performFiltering and swaps the result into the adapter's
     * displayed list before calling notifyDataSetChanged.
     */
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        val oldCursor: Cursor?
        when (mode) {
            0 -> {
                var cascadingDataAdapter = owner as CascadingDataAdapter
                cascadingDataAdapter.run {
                    // After an empty pattern this assigns allItems itself, so visibleItems and
                    // allItems are then one list object.
                    visibleItems = results?.values as ArrayList<CascadingDataModel>
                    notifyDataSetChanged()
                }
            }

            1 -> {
                var cursorSearchAdapter = owner as CursorSearchAdapter
                oldCursor = cursorSearchAdapter.c

                // The cursor is only swapped for a new non-null one; a null result from a hidden
                // view or failed query keeps the current cursor, and getting the same cursor back
                // skips changeCursor.
                if (results!!.values != null && results.values !== oldCursor) {
                    (owner as CursorSearchAdapter).changeCursor(results.values as Cursor)
                }
            }


            2 -> {
                (owner as DocTypeAdapter).apply {
                    try {
                        // The old list is emptied before a new ArrayList replaces it, so any other
                        // holder of the old docTypes list also sees it empty.
                        docTypes.clear()
                        docTypes = ArrayList()
                        this.docTypes.addAll(results!!.values as List<DocTypes>)
                        this.notifyDataSetChanged()
                    } catch (exp: java.lang.Exception) {
                        exp.printStackTrace()
                    }
                }
            }

            3 -> {
                (owner as IssuedDocAdapter).apply {
                    // A new ArrayList copy, so later changes to arrayListFiltered leave arrayList
                    // alone even when the empty-text path passed arrayList itself.
                    arrayListFiltered = ArrayList<IssuedDocModel>(
                        results?.values as List<IssuedDocModel>
                    )
                    notifyDataSetChanged()
                }
            }

            4 -> {
                (owner as RecordsAdapter).apply {
                    try {
                        items.clear()
                        items = ArrayList()
                        items.addAll((results!!.values as List<Records>))
                        this.notifyDataSetChanged()
                    } catch (exp: java.lang.Exception) {
                        exp.printStackTrace()
                    }
                }
            }

            5 -> {
                var relationshipAdapter = owner as NomineeRelationAdapter
                // After empty text this assigns sourceItems itself, so visibleItems and
                // sourceItems then share one list.
                relationshipAdapter.visibleItems = results?.values as ArrayList<RelationshipModel>
                relationshipAdapter.notifyDataSetChanged()
            }


            // Mode 6 and the default branch both refill RecordsAdapter2.items; the element type in
            // the cast is erased and not checked at runtime.
            6 -> {
                (owner as RecordsAdapter2).apply {
                    try {
                        items.clear()
                        items = ArrayList()
                        items.addAll((results!!.values as List<Records>))
                        this.notifyDataSetChanged()
                    } catch (exp: java.lang.Exception) {
                        exp.printStackTrace()
                    }
                }
            }


            else -> {
                (owner as RecordsAdapter2).apply {
                    try {
                        items.clear()
                        items = ArrayList()
                        items.addAll((results!!.values as List<SubCategories>))
                        this.notifyDataSetChanged()
                    } catch (exp: java.lang.Exception) {
                        exp.printStackTrace()
                    }
                }
            }

        }
    }
}
