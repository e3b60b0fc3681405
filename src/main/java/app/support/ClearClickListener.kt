package app.support

import android.app.Activity
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * The click of a screen's back button, upload button or consent dialog button; [kind] (or the
 * second object) tells the call sites apart:
 * - a screen and 7 or 29 (the toolbar's or the search bar's back arrow) closes the screen;
 * - a fragment and 25 (the resources' back card) goes back as the Back key does;
 * - the uploaded documents fragment and 2 (its upload button) opens the document picker;
 * - the consent dialog's binding and the dialog (its "I Agree" button) closes the dialog once the
 *   consent box is ticked, else asks for the consent;
 * - the dialog and its binding (the speaker button) reads the consent text aloud.
 */
class ClearClickListener(private val target: Any, private val kind: Any) : View.OnClickListener {
    constructor(activityOrFragment: Any, kind: Int) : this(activityOrFragment, kind as Any)

    override fun onClick(v: View?) {
        when {
            target is AadhaarConsentBinding && kind is AadhaarConsentDialog -> {
                val consent = target.consentView
                if (consent !is CompoundButton || consent.isChecked) {
                    kind.dismiss()
                } else {
                    Toast.makeText(kind.requireContext(), StringResources.translate("Please provide consent"), Toast.LENGTH_SHORT).show()
                }
            }
            target is AadhaarConsentDialog && kind is AadhaarConsentBinding ->
                target.textToSpeech.speak(kind.consentView.text, TextToSpeech.QUEUE_FLUSH, null, "consent")
            target is UploadedDocumentsFragment && kind == 2 -> target.documentPicker.launch("*/*")
            target is Activity -> target.finish()
            target is Fragment -> target.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
