/*
 * Shows a consent dialog that cannot be cancelled, with translated title, consent text and
 * buttons, an optional message line and a speaker button. onCreate reads the message argument,
 * onCreateView sets up the window and creates the binding and view model, and onViewCreated fills
 * in the texts and listeners. A TextToSpeech engine is created in onViewCreated, receives its
 * result in onInit and is stopped and shut down in onDestroy.
 */
package app.support

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.torvolin.android.R
import `in`.gov.torvolin.views.categories.viewmodel.DocTypesViewModel as CategoriesViewModel
import java.util.Locale

/**
 * Implements OnInitListener so the engine created in onViewCreated reports its setup result to
 * onInit.
 */
class AadhaarConsentDialog : DialogFragment(), TextToSpeech.OnInitListener {
    lateinit var binding: AadhaarConsentBinding
    lateinit var viewModel: CategoriesViewModel
    /**
     * Stays empty unless the arguments carry text; newInstance always stores an empty string, so
     * the message view stays hidden.
     */
    var message: String = ""
    lateinit var consentHelper: CallbackAdapter
    lateinit var textToSpeech: TextToSpeech

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if arguments exist but lack the "msg_param" key.
            message = it.getString("msg_param")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(17170445)
        dialog?.window?.attributes?.let { it.windowAnimations = R.style.DialogAnimation2 }
        val attributes = dialog?.window?.attributes
        attributes!!.gravity = 17
        // Clears only the bit with value 4 and keeps every other flag, e.g. flags 0b110 become
        // 0b010.
        attributes.flags = attributes.flags and 4.inv()
        dialog?.window?.attributes = attributes
        dialog?.window?.setLayout(-1, -2)
        // Outside touches and the back key do not close the dialog; the cancel button's dismiss()
        // is the exit shown here.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        consentHelper = CallbackAdapter(17)
        binding = DataBindingUtil.inflate<AadhaarConsentBinding>(layoutInflater, R.layout.aadhaar_consent_dialog, container, false, null) as AadhaarConsentBinding
        // The view model is scoped to this fragment and built through a factory that wraps the API
        // service.
        viewModel = ViewModelProvider(this, WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))).get(CategoriesViewModel::class.java)
        // Lets LiveData-bound views in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        // Stops any speech still playing before shutdown releases the engine.
        if (textToSpeech.isSpeaking) textToSpeech.stop()
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Engine setup runs in the background and reports back through onInit; a new engine is
        // made each time the view is created.
        textToSpeech = TextToSpeech(requireContext(), this)
        binding.apply {
            val btSubmit = agreeButton
            // These local names do not match the binding fields: btCancel holds messageView and
            // heading holds cancelButton.
            val btCancel = messageView
            val heading = cancelButton
            heading.text = StringResources.translate("Cancel")
            btCancel.text = message
            // An empty message hides the view entirely, so it takes no space in the layout.
            btCancel.visibility = if ("" != message) View.VISIBLE else View.GONE
            btSubmit.text = StringResources.translate("I Agree")
            titleView.text = StringResources.translate("vy_title")
            consentView.text = StringResources.translate("vy_consent")
            // The agree and speaker buttons both get a ClearClickListener, built with the binding
            // and the dialog in opposite argument order.
            btSubmit.setOnClickListener(ClearClickListener(this, this@AadhaarConsentDialog))
            heading.setOnClickListener { dismiss() }
            speakerButton.setOnClickListener(ClearClickListener(this@AadhaarConsentDialog, this))
        }
    }

    override fun onInit(status: Int) {
        // Status 0 is TextToSpeech.SUCCESS; on any other status the engine's default language is
        // left in place.
        if (status == 0) {
            textToSpeech.language = Locale.US
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AadhaarConsentDialog {
            // Always stores an empty "msg_param", so onCreate's !! never fails for dialogs built
            // here.
            val openZoomFragment = AadhaarConsentDialog()
            val bundle = Bundle()
            bundle.putString("msg_param", "")
            openZoomFragment.arguments = bundle
            return openZoomFragment
        }
    }
}
