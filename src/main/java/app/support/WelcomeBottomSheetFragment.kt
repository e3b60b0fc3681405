/*
 * Bottom sheet showing a translated title, consent checkbox and verify button, plus a subtitle
 * when one is given. onAttach picks up the parent fragment and the host context as callbacks, and
 * onCreate reads the param and subtitle arguments. onViewCreated binds the views, creates the
 * WelcomeViewModel and attaches one WelcomeClickListener to each of the close image and the verify
 * button.
 */
package app.support

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.utils.viewobjects.CircularImageView
import `in`.gov.torvolin.views.welcome.BottomSheetListener
import `in`.gov.torvolin.views.welcome.interfaces.CommunicateWithWelcomeActivity
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

class WelcomeBottomSheetFragment : AppBottomSheetFragment() {
    @JvmField var param: String? = null
    var subtitle: String? = null
    var isFromProfile = false
    lateinit var titleTextView: MaterialTextView
    lateinit var subTitleTextView: MaterialTextView
    lateinit var consentCheckBox: CheckBox
    lateinit var mButton: MaterialButton
    lateinit var closeImage: CircularImageView
    @JvmField var listener: BottomSheetListener? = null
    @JvmField var viewModel: WelcomeViewModel? = null
    @JvmField var helper: CallbackAdapter? = null
    @JvmField var activityCallback: CommunicateWithWelcomeActivity? = null

    /**
     * A parent fragment that is missing or not a CommunicateWithWelcomeActivity leaves
     * activityCallback null, since the cast failure is swallowed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            activityCallback = parentFragment as CommunicateWithWelcomeActivity
        } catch (e: Exception) {
        }
        // A host context that is not a BottomSheetListener makes attach fail, because the
        // RuntimeException thrown here is not a ClassCastException and passes the catch below.
        try {
            if (context is BottomSheetListener) {
                listener = context
            } else {
                throw RuntimeException("$context must implement BottomSheetListener")
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.AppBottomSheetDialogTheme)
        // Without arguments both fields keep their null defaults, and a missing key also reads as
        // null.
        arguments?.let {
            param = it.getString("param")
            subtitle = it.getString("subtitle")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.demo_view_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleTextView = view.findViewById(R.id.bottom_sheet_title_text)
        subTitleTextView = view.findViewById(R.id.bottom_sheet_sub_title_text)
        consentCheckBox = view.findViewById(R.id.bottom_sheet_consent_checkbox)
        mButton = view.findViewById(R.id.bottom_sheet_verify_button)
        closeImage = view.findViewById(R.id.dismiss_sheet)

        titleTextView.text = StringResources.translate("vy_title")
        consentCheckBox.text = StringResources.translate("vy_consent")
        mButton.text = StringResources.translate("Verify")

        // Scoped to this fragment's own ViewModelStore, so the instance is not shared with the
        // activity or other fragments.
        viewModel = ViewModelProvider(viewModelStore, TorvolinViewModelFactory(
            ApiServiceFactory(ApiServices.getApiService())), defaultViewModelCreationExtras
                )[WelcomeViewModel::class]

        // GONE rather than INVISIBLE, so a hidden subtitle takes no space.
        if (subtitle != null && subtitle != ""){
            subTitleTextView.visibility = View.VISIBLE
            subTitleTextView.text = subtitle
        }else{
            subTitleTextView.visibility = View.GONE
        }
        helper = CallbackAdapter(17)
        // Close and verify share one listener class, given 0 and 1 respectively along with this
        // fragment.
        closeImage.setOnClickListener(WelcomeClickListener(this,0))
        mButton.setOnClickListener(WelcomeClickListener(this,1))
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.cancel()
    }

}
