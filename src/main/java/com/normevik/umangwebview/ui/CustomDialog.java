/*
 * Shows a dialog without a title bar, filled from the fragment arguments title, msg, yes and no.
 * onCreateView inflates the layout and sets each text that is present. It hides the views whose
 * text is missing or empty, and both buttons dismiss the dialog. Without any arguments, the
 * layout's default texts stay visible and neither button gets a click listener.
 */
package com.normevik.umangwebview.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.DialogFragment;
import com.normevik.umangwebview.databinding.CustomDialogViewBinding;

import com.torvolin.android.R;

public class CustomDialog extends DialogFragment implements CustomDialogCallback {
    /**
     * Read from the arguments in onCreateView; each stays null until then, or if its key is
     * absent.
     */
    public String title, message, yesText, noText, dialogType;
    public CustomDialogViewBinding binding;
    public UmangWebActivity activity;

    public interface DialogButtonClickListener {
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) { }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Must run before the dialog's content is set. DialogFragment sets the content from the
        // view this method returns, so the call comes first.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) this.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; DialogFragment makes the returned root the dialog's content.
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_dialog_view, null, false, null);
        View view = binding.getRoot();


        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            message = arguments.getString("msg");
            yesText = arguments.getString("yes");
            noText = arguments.getString("no");
            dialogType = arguments.getString("type");

            // A missing or empty title also hides the divider, so no line is left above the
            // message.
            if (title != null && title.length() > 0) {
                binding.txtTitle.setText(title);
            } else {
                binding.txtTitle.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            }
            if (message != null && message.length() > 0) {
                binding.contentText.setText(message);
            } else {
                binding.contentText.setVisibility(View.GONE);
            }
            // A missing yes label keeps the layout's own text; the yes button is never hidden.
            if (yesText != null && yesText.length() > 0) {
                binding.btnYes.setText(yesText);
            }
            // Without a no label, both the button and the space view are hidden, leaving the yes
            // button alone.
            if (noText != null && noText.length() > 0) {
                binding.btnNo.setText(noText);
            } else {
                binding.btnNo.setVisibility(View.GONE);
                binding.space.setVisibility(View.GONE);
            }

            // A click dismisses the dialog whether or not a type was given.
            binding.btnYes.setOnClickListener(v -> {
                if (dialogType != null && dialogType.length() > 0) {
                    dismiss();
                } else {
                    dismiss();
                }
            });

            binding.btnNo.setOnClickListener(v -> {
                if (dialogType != null && dialogType.length() > 0) {
                    dismiss();
                } else {
                    dismiss();
                }
            });

        }
        return view;
    }

}
