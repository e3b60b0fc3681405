package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R

/** The views of fragment_nominator_issued: the nominator's issued documents list and its loading bar. */
class NomineeBinding2(@JvmField val root: View) {
    @JvmField
    val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)

    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
            NomineeBinding2(inflater.inflate(R.layout.fragment_nominator_issued, container, attachToRoot))
    }
}
