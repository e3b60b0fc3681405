/*
 * Shows a consent dialog that cannot be cancelled, whose OK button stays disabled until the
 * consent checkbox is ticked, and then reports acceptance to the host activity. The host is
 * captured as an OnPositiveButton in onAttach. The view and the dialog are built in
 * onCreateDialog. onResume then wires the checkbox, its message text and the OK button once the
 * dialog exists. The checkbox state alone decides whether OK is enabled.
 */
package com.torvolin.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;


import com.torvolin.android.R;

import java.util.logging.Logger;

import unnamed.AppAlertDialog;
import unnamed.AuthDialogFragment;
import unnamed.DismissButtonListener;
import unnamed.TargetFile;

public class AadhaarConsentDialog extends AuthDialogFragment {

    public static final Logger logger = Logger.getLogger(Logger.class.getName());

    private static final String ARG_TARGET_FILE = "TARGET_FILE";

    private CheckBox aadhaar_consent;
    private TextView aadhaar_consent_message;

    /**
     * Implemented by the host activity, which is told when the user confirms consent with OK.
     */
    public interface OnPositiveButton {

        void onPositiveButtonSelected();

    }

    private OnPositiveButton mCallback;

    /**
     * Creates the dialog with the given target stored in its arguments under ARG_TARGET_FILE, so
     * it is kept with the fragment's arguments.
     */
    public static AadhaarConsentDialog newInstance(TargetFile targetFile) {
        final AadhaarConsentDialog fragment = new AadhaarConsentDialog();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_TARGET_FILE, targetFile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (OnPositiveButton) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnPositiveButton");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.aadhaar_consent_dialog,null);

        aadhaar_consent = dialogView.findViewById(R.id.aadhaar_consent);
        aadhaar_consent_message = dialogView.findViewById(R.id.aadhaar_consent_message);

        aadhaar_consent.setClickable(false);

        AppAlertDialog.Builder consentDialog = new AppAlertDialog.Builder(getActivity());
        consentDialog.params.view = dialogView;
        consentDialog.setTitle(R.string.aadhaar_consent_title);
        consentDialog.setPositiveButton(R.string.common_ok, DismissButtonListener.INSTANCE);
        consentDialog.setNegativeButton(R.string.common_cancel, DismissButtonListener.INSTANCE);
        // Back presses and outside taps cannot close the dialog, so only OK or Cancel end it.
        consentDialog.params.cancelable = false;
        return consentDialog.create();
    }

    @Override
    public void onResume() {
        // getDialog may return null, and then no listeners are wired.
        final AppAlertDialog dialog = (AppAlertDialog)getDialog();
        if(dialog != null)
        {
            final Button confirmButton = dialog.getButton(AppAlertDialog.BUTTON_POSITIVE);
            // Brings OK in line with the current box state; for example, a box that is already
            // checked leaves OK enabled.
            if(aadhaar_consent.isChecked()){
                confirmButton.setEnabled(true);
            }else{
                confirmButton.setEnabled(false);
            }

            aadhaar_consent.setOnClickListener(view -> {
                if(aadhaar_consent.isChecked()){
                    confirmButton.setEnabled(true);
                }else{
                    confirmButton.setEnabled(false);
                }
            });

            // Tapping the message text toggles the box and OK together, so the two never disagree.
            aadhaar_consent_message.setOnClickListener(view -> {
                if(aadhaar_consent.isChecked()){
                    aadhaar_consent.setChecked(false);
                    confirmButton.setEnabled(false);
                }else{
                    aadhaar_consent.setChecked(true);
                    confirmButton.setEnabled(true);
                }
            });

            // Replaces the builder's DismissButtonListener for OK: the dialog closes first, and
            // then the host is notified.
            confirmButton.setOnClickListener(view -> {
                dialog.dismiss();
                mCallback.onPositiveButtonSelected();
            });
        }

        super.onResume();
    }


}
