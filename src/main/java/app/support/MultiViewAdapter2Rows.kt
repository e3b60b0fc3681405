package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.normevik.umangwebview.data.adapter.RecyclerViewAdapter.RDClickListener
import com.torvolin.android.R

// The rows of MultiViewAdapter2's lists: each row layout's views, found by id, and the holders
// that keep them.

/** Row of an ABHA health-record file (abha_uploaded_record_file_item). */
class ItemBinding(@JvmField val root: View) {
    @JvmField val cardBackground: View = root.findViewById(R.id.card_background)
    @JvmField val iconView: ImageView = root.findViewById(R.id.icon_view)
    @JvmField val nameText: TextView = root.findViewById(R.id.name_text)
    @JvmField val dateText: TextView = root.findViewById(R.id.date_text)
    @JvmField val clickTarget: View = root.findViewById(R.id.click_target)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemBinding(inflater.inflate(R.layout.abha_uploaded_record_file_item, parent, attach))
    }
}

/** Row of a weather alert (adapter_rss_feed_detailed_item). */
class EventItemBinding(@JvmField val root: View) {
    @JvmField val cardView: MaterialCardView = root.findViewById(R.id.card_view)
    @JvmField val eventIcon: ShapeableImageView = root.findViewById(R.id.event_icon)
    @JvmField val eventText: MaterialTextView = root.findViewById(R.id.event_text)
    @JvmField val eventDate: MaterialTextView = root.findViewById(R.id.event_date)
    @JvmField val headingText: MaterialTextView = root.findViewById(R.id.heading_text)
    @JvmField val descriptionText: MaterialTextView = root.findViewById(R.id.description_text)
    @JvmField val publishOnText: MaterialTextView = root.findViewById(R.id.publish_on_text)
    @JvmField val issuedByText: MaterialTextView = root.findViewById(R.id.issued_by_text)
    @JvmField val areaEffected: MaterialTextView = root.findViewById(R.id.area_effected)
    @JvmField val shareButton: MaterialButton = root.findViewById(R.id.share_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            EventItemBinding(inflater.inflate(R.layout.adapter_rss_feed_detailed_item, parent, attach))
    }
}

/** Row of an issued document's part in the split screen (split_screen_issued_doc_list). */
class SplitScreenIssuedDocListBinding(@JvmField val root: View) {
    @JvmField val docContainer: View = root.findViewById(R.id.doc_container)
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            SplitScreenIssuedDocListBinding(inflater.inflate(R.layout.split_screen_issued_doc_list, parent, attach))
    }
}

class SplitScreenHolder(view: View) : RecyclerView.ViewHolder(view) {
    var clickTarget: View? = null
    var titleText: TextView? = null
}

/** Row of a SIM of the phone (adapter_sim_numbers). */
class AdapterSimNumbersBinding(@JvmField val root: View) {
    @JvmField val container: View = root.findViewById(R.id.container)
    @JvmField val numberText: TextView = root.findViewById(R.id.number_text)
    @JvmField val carrierText: TextView = root.findViewById(R.id.carrier_text)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            AdapterSimNumbersBinding(inflater.inflate(R.layout.adapter_sim_numbers, parent, attach))
    }
}

class SimNumberHolder(@JvmField val binding: AdapterSimNumbersBinding) : RecyclerView.ViewHolder(binding.root)

/** Row of a document type found by the search (adapter_search_doc_item). */
class AdapterSearchDocItemBinding(@JvmField val root: View) {
    @JvmField val container: View = root.findViewById(R.id.container)
    @JvmField val icon: ImageView = root.findViewById(R.id.icon)
    @JvmField val title: TextView = root.findViewById(R.id.title_text)
    @JvmField val subtitle: TextView = root.findViewById(R.id.subtitle_text)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            AdapterSearchDocItemBinding(inflater.inflate(R.layout.adapter_search_doc_item, parent, attach))
    }
}

class SearchDocHolder(@JvmField val binding: AdapterSearchDocItemBinding) : RecyclerView.ViewHolder(binding.root)

/** Row of a biometric device (jp_device_item_view); a tap is handed to the listener with the row's position. */
class DeviceHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
    lateinit var nameText: TextView
    lateinit var makeText: TextView
    lateinit var imageView: ImageView
    var listener: RDClickListener? = null

    override fun onClick(v: View) {
        listener?.onItemClick(v, bindingAdapterPosition)
    }
}

/** Row of a nominator's issued document (custom_nominator_issued_recycler_item). */
class CustomNominatorIssuedRecyclerItemBinding(@JvmField val root: View) {
    @JvmField val clickArea: View = root.findViewById(R.id.click_area)
    @JvmField val thumbnail: ImageView = root.findViewById(R.id.thumbnail)
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val subtitleText: TextView = root.findViewById(R.id.subtitle_text)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            CustomNominatorIssuedRecyclerItemBinding(inflater.inflate(R.layout.custom_nominator_issued_recycler_item, parent, attach))
    }
}

class NomineeHolder(@JvmField val binding: CustomNominatorIssuedRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

class CredentialHolder(@JvmField val binding: `in`.gov.torvolin.databinding.AdapterCredentialBinding) : RecyclerView.ViewHolder(binding.root)

/** Row of a document on the address-update screen (custom_address_update_doc_list). */
class AddressUpdateHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var thumbnail: ImageView
    lateinit var titleText: TextView
    lateinit var descText: TextView
    lateinit var actionText: TextView
    lateinit var issuedLayout: LinearLayout
    lateinit var progressBar: ProgressBar
}

/** Row of an ABHA health-record folder (abha_uploaded_record_folder_item). */
class AbhaUploadedRecordFolderItemBinding(@JvmField val root: View) {
    @JvmField val container: View = root.findViewById(R.id.container)
    @JvmField val label: TextView = root.findViewById(R.id.label)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            AbhaUploadedRecordFolderItemBinding(inflater.inflate(R.layout.abha_uploaded_record_folder_item, parent, attach))
    }
}

class FolderViewHolder(@JvmField val binding: AbhaUploadedRecordFolderItemBinding) : RecyclerView.ViewHolder(binding.root)

/** Tile of an issued document on the welcome screen (custom_welcome_issued_doc_list). */
class WelcomeDocHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var detailMsg: TextView
    lateinit var getDocTextView: TextView
    lateinit var thumbnail: ImageView
    lateinit var backgroundImage: ImageView
    lateinit var docDesc: TextView
    lateinit var orgName: TextView
    lateinit var issuedCard: CardView
    lateinit var contentContainer: ConstraintLayout
    lateinit var seeAll: TextView
}
