package app.support

import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.torvolin.android.R

/**
 * Plain view binding of activity_annadata_pull_doc (AnnadataPullDocActivity), written from its callers
 * (the layout carries no data binding). AftTopBlock holds the toolbar, under the name the screen reads.
 */
class AnnadataPullDocBinding private constructor(private val rootView: View) : ViewBinding {
    class TopBlock(@JvmField val applicationToolbar: MaterialToolbar)

    @JvmField val AftTopBlock = TopBlock(rootView.findViewById(R.id.application_toolbar))
    @JvmField val pullDocListRsv: TextView = rootView.findViewById(R.id.pull_doc_list_rsv)
    @JvmField val tvSpeechText: TextView = rootView.findViewById(R.id.tv_speech_text)
    @JvmField val farmerNameText: TextView = rootView.findViewById(R.id.farmer_name_text)
    @JvmField val farmerIdText: TextView = rootView.findViewById(R.id.farmer_id_text)
    @JvmField val annadataPullDocSearchContainer: LinearLayout = rootView.findViewById(R.id.annadata_pull_doc_search_container)
    @JvmField val annadataPullDocDescriptionContainer: LinearLayout = rootView.findViewById(R.id.annadata_pull_doc_description_container)
    @JvmField val dropdownCredentialText: TextView = rootView.findViewById(R.id.dropdown_credential_text)
    @JvmField val dropdownCredentialInputId: TextInputLayout = rootView.findViewById(R.id.dropdown_credential_input_id)
    @JvmField val dropdownSearchText: AutoCompleteTextView = rootView.findViewById(R.id.dropdown_search_text)
    @JvmField val searchButton: Button = rootView.findViewById(R.id.search_button)
    @JvmField val listFetchAnnadata: Button = rootView.findViewById(R.id.list_fetch_annadata)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            AnnadataPullDocBinding(inflater.inflate(R.layout.activity_annadata_pull_doc, null, false))
    }
}
