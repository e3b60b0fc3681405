package app.support

import android.content.Context
import android.database.Cursor
import android.view.View
import androidx.cursoradapter.widget.CursorAdapter

/**
 * A search box's suggestions over a cursor (the adapter [SearchFilter] mode 1 queries): [view] is
 * the search view whose visibility gates the query, [queryArg] what the query is run with.
 */
abstract class CursorSearchAdapter(context: Context, val view: View, val queryArg: Any?) :
    CursorAdapter(context, null, 0) {

    /** The cursor shown now. */
    val c: Cursor? get() = cursor

    /** Runs the suggestions query for [constraint]; [arg] is the adapter's [queryArg]. */
    fun runQueryOnBackgroundThread(arg: Any?, constraint: CharSequence?): Cursor? =
        runQueryOnBackgroundThread(constraint)
}
