/*
 * Narrows the adapter's document-type list by a typed search string. Android's Filter runs
 * performFiltering off the main thread; that method reads the adapter's allDocTypes and builds a
 * de-duplicated list of matches. publishResults then runs on the main thread, swaps that list into
 * the adapter's docTypes and redraws. A match is a case-insensitive substring test over six text
 * fields of each DocTypes.
 */
package `in`.gov.torvolin.views.categories.adapter

import android.annotation.SuppressLint
import android.widget.Filter
import `in`.gov.torvolin.views.home.model.DocTypes
import java.util.Locale

class DocTypeFilter(
    private val adapter: DocTypesContainerAdapter
) : android.widget.Filter() {

    /**
     * If anything in the try block throws, the exception is printed and results goes back with
     * values never set.
     */
    override fun performFiltering(constraint: CharSequence): FilterResults {
        val results = FilterResults()
        var docTypesFiltered: ArrayList<DocTypes> = ArrayList()
        try {
            // A blank constraint (empty or whitespace only) yields every item, so clearing the
            // search restores the full list.
            if (!constraint.isBlank()) {
                // Lowercasing with Locale.ROOT keeps matching independent of the device language,
                // and trim drops leading and trailing spaces and control characters; for example,
                // " PAN " becomes "pan".
                val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                val docTypes: ArrayList<DocTypes> = adapter.allDocTypes
                var docPlaceholder: String?
                var statePlaceholder: String?
                var docAbbrPlaceholder: String?
                var docDescriptionPlaceholder: String?
                var docTypePlaceholder: String?
                var docTypeCodePlaceholder: String?
                for (doctype in docTypes) {
                    // Each field is lowercased the same way, and a null or empty field becomes an
                    // empty string so that the contains checks below can run on it.
                    docPlaceholder =
                        if (doctype.docName != null && "" != doctype.docName) doctype.docName?.lowercase(
                            Locale.ROOT
                        ) else ""
                    statePlaceholder =
                        if (doctype.stateName != null && "" != doctype.stateName) doctype.stateName?.lowercase(
                            Locale.ROOT
                        ) else ""
                    docAbbrPlaceholder =
                        if (doctype.docAbbr != null && "" != doctype.docAbbr) doctype.docAbbr?.lowercase(
                            Locale.ROOT
                        ) else ""
                    docDescriptionPlaceholder =
                        if (doctype.docDescription != null && "" != doctype.docDescription) doctype.docDescription?.lowercase(
                            Locale.ROOT
                        ) else ""
                    docTypePlaceholder =
                        if (doctype.docType != null && "" != doctype.docType) doctype.docType?.lowercase(
                            Locale.ROOT
                        ) else ""
                    docTypeCodePlaceholder =
                        if (doctype.docTypeCode != null && "" != doctype.docTypeCode) doctype.docTypeCode?.lowercase(
                            Locale.ROOT
                        ) else ""
                    // The else-if chain stops at the first field that matches, in the order name,
                    // state, abbreviation, description, type, type code, so each source item is
                    // added at most once in this loop.
                    if (docPlaceholder!!.contains(filterPattern)) {
                        docTypesFiltered.add(doctype)
                    } else if (statePlaceholder!!.contains(filterPattern)) {
                        docTypesFiltered.add(doctype)
                    } else if (docAbbrPlaceholder!!.contains(filterPattern)) {
                        docTypesFiltered.add(doctype)
                    } else if (docDescriptionPlaceholder!!.contains(filterPattern)) {
                        docTypesFiltered.add(doctype)
                    } else if (docTypePlaceholder!!.contains(filterPattern)) {
                        docTypesFiltered.add(doctype)
                    } else if (docTypeCodePlaceholder!!.contains(filterPattern)) {
                        docTypesFiltered.add(doctype)
                    }
                }
            } else {
                docTypesFiltered.addAll(adapter.allDocTypes)
            }
            // distinct() compares by DocTypes equality, so repeated entries in allDocTypes
            // collapse to one; it returns a new List, which publishResults casts back.
            results.values = docTypesFiltered.distinct()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return results
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        try {
            // The old list is emptied before the reference is replaced, so anything still holding
            // that list object sees it cleared.
            adapter.docTypes.clear()
            adapter.docTypes = ArrayList()
            adapter.docTypes.addAll((results.values as List<DocTypes>))
            // A full refresh is used because the new list can differ from the old one at any
            // position.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
