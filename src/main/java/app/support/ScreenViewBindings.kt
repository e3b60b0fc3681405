package app.support

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torvolin.android.R

/** Plain view bindings of the screens written from their callers (their layouts carry no data binding). */

/** Views of activity_nominee_new (NomineeNewActivity). */
class NomineeNewBinding private constructor(private val rootView: View) : ViewBinding {
    val backImage: ImageView = rootView.findViewById(R.id.back_image)
    val progressLayout: LinearLayout = rootView.findViewById(R.id.progress_layout)
    val contentLayout: LinearLayout = rootView.findViewById(R.id.content_layout)
    val myNomineesButton: Button = rootView.findViewById(R.id.my_nominees_button)
    val noAccessText: TextView = rootView.findViewById(R.id.no_access_text)
    val nominatorsList: RecyclerView = rootView.findViewById(R.id.nominators_list)
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) = NomineeNewBinding(inflater.inflate(R.layout.activity_nominee_new, null, false))
    }
}

/** Views of activity_nominator_drive_folder (NominatorDriveFolderActivity). */
class NominatorDriveFolderBinding private constructor(private val rootView: View) : ViewBinding {
    val backImage: ImageView = rootView.findViewById(R.id.back_image)
    val textViewTitle: TextView = rootView.findViewById(R.id.text_view_title)
    val driveFrameContainer: FrameLayout = rootView.findViewById(R.id.driveFrameContainer)
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) =
            NominatorDriveFolderBinding(inflater.inflate(R.layout.activity_nominator_drive_folder, null, false))
    }
}

/** Views of activity_nominee (NomineeActivity, the user's nominees). */
class NomineeBinding private constructor(private val rootView: View) : ViewBinding {
    val backImage: ImageView = rootView.findViewById(R.id.back_image)
    val layoutNoNominee: LinearLayout = rootView.findViewById(R.id.layout_no_nominee)
    val layoutNomineeList: LinearLayout = rootView.findViewById(R.id.layout_nominee_list)
    val recyclerViewNominees: RecyclerView = rootView.findViewById(R.id.recycler_view_nominees)
    val buttonAddNominee: Button = rootView.findViewById(R.id.button_add_nominee)
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) = NomineeBinding(inflater.inflate(R.layout.activity_nominee, null, false))
    }
}

/** Views of activity_nominator (NominatorActivity). */
class NominatorBinding private constructor(private val rootView: View) : ViewBinding {
    val backImage: ImageView = rootView.findViewById(R.id.back_image)
    val titleText: TextView = rootView.findViewById(R.id.title_text)
    val driveButton: Button = rootView.findViewById(R.id.drive_button)
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) = NominatorBinding(inflater.inflate(R.layout.activity_nominator, null, false))
    }
}

/** Views of activity_security_pin_change (SecurityPinEditActivity). */
class SecurityPinChangeBinding private constructor(private val rootView: View) : ViewBinding {
    val backImage: ImageView = rootView.findViewById(R.id.back_image)
    val titleText: TextView = rootView.findViewById(R.id.title_text)
    val oldPinEditText: com.google.android.material.textfield.TextInputEditText = rootView.findViewById(R.id.old_pin_edit_text)
    val newPinEditText: com.google.android.material.textfield.TextInputEditText = rootView.findViewById(R.id.new_pin_edit_text)
    val oldPinVisibilityToggle: ImageView = rootView.findViewById(R.id.old_pin_visibility_toggle)
    val newPinVisibilityToggle: ImageView = rootView.findViewById(R.id.new_pin_visibility_toggle)
    val progressBar: androidx.core.widget.ContentLoadingProgressBar = rootView.findViewById(R.id.pin_progress_bar)
    val submitButton: Button = rootView.findViewById(R.id.submit_button)
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) =
            SecurityPinChangeBinding(inflater.inflate(R.layout.activity_security_pin_change, null, false))
    }
}

/** Views of activity_nominator_view_file (NominatorViewFileActivity). */
class NominatorViewFileBinding private constructor(private val rootView: View) : ViewBinding {
    val backImage: ImageView = rootView.findViewById(R.id.back_image)
    val titleText: TextView = rootView.findViewById(R.id.title_text)
    val saveImage: ImageView = rootView.findViewById(R.id.save_image)
    val pagesLayout: LinearLayout = rootView.findViewById(R.id.pages_layout)
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) =
            NominatorViewFileBinding(inflater.inflate(R.layout.activity_nominator_view_file, null, false))
    }
}

/** Views of activity_share_details (AddDetailsToShareActivity, the shared-profile form). */
class AddDetailsViews private constructor(private val rootView: View) : ViewBinding {
    val backImage: ImageView = rootView.findViewById(R.id.back_image)
    val titleText: TextView = rootView.findViewById(R.id.title_text)
    val containerlayoutLoader: LinearLayout = rootView.findViewById(R.id.containerlayout_loader)
    val containerLayoutMain: LinearLayout = rootView.findViewById(R.id.container_layout_main)
    val placeholderView: TextView = rootView.findViewById(R.id.placeholder_view)
    val contentView: RecyclerView = rootView.findViewById(R.id.content_view)
    val nextButton: Button = rootView.findViewById(R.id.next_button)
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) = AddDetailsViews(inflater.inflate(R.layout.activity_share_details, null, false))
    }
}

/** Views of activity_shared_profile_add_email (SharedProfileAddEmailActivity). */
class SharedProfileAddEmailBinding private constructor(private val rootView: View) : ViewBinding {
    val backImage: ImageView = rootView.findViewById(R.id.back_image)
    val emailLabel: TextView = rootView.findViewById(R.id.email_label)
    val emailIcon: ImageView = rootView.findViewById(R.id.email_icon)
    val emailInput: android.widget.EditText = rootView.findViewById(R.id.email_input)
    val addButton: Button = rootView.findViewById(R.id.add_button)
    val emailUnderline: View = rootView.findViewById(R.id.email_underline)
    val emailList: RecyclerView = rootView.findViewById(R.id.email_list)
    val loader: android.widget.ProgressBar = rootView.findViewById(R.id.loader)
    val shareButton: Button = rootView.findViewById(R.id.share_button)
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater) =
            SharedProfileAddEmailBinding(inflater.inflate(R.layout.activity_shared_profile_add_email, null, false))
    }
}
