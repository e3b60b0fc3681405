package unnamed;

import androidx.fragment.app.DialogFragment;

/** Base of the legacy sign-in flow's dialogs (e-sign, Aadhaar consent and linking prompts). */
public class AuthDialogFragment extends DialogFragment {
}
