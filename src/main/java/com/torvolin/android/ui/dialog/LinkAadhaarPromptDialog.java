/*
 * Shows a prompt, which cannot be cancelled, asking the user to link Aadhaar. "Link now" hands the
 * request to the host activity through OnAadhaarLinkingPromptListener, and Cancel dismisses the
 * fragment. The listener is taken from the host in onAttach and cleared in onDetach, so button
 * handling depends on the fragment being attached. The dialog itself is built in onCreateDialog
 * from an inflated layout.
 */
package com.torvolin.android.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvolin.android.R;

import unnamed.AuthDialogFragment;

public class LinkAadhaarPromptDialog extends AuthDialogFragment {


    private TextView mAadharLinkPromptMessage;

    private OnAadhaarLinkingPromptListener mListener;

    public static LinkAadhaarPromptDialog newInstance() {
        return new LinkAadhaarPromptDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unchecked, so a host that does not implement the listener fails here with
        // ClassCastException.
        mListener = (OnAadhaarLinkingPromptListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, android.R.style.Theme_Holo);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_link_aadhaar_prompt_dialog, null);
        mAadharLinkPromptMessage = view.findViewById(R.id.link_aadhaar_prompt_msg);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view)
                .setTitle("Link Aadhaar")
                .setPositiveButton("Link now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The host performs the linking; AlertDialog closes itself after a button
                        // click.
                        mListener.onAadhaarLinkingPrompt();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dismiss();
                    }
                })
                .setCancelable(false);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_link_aadhaar_prompt_dialog, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment no longer holds a reference to the host activity.
        mListener = null;
    }


    /**
     * Implemented by the host activity to start Aadhaar linking when the user picks Link now.
     */
    public interface OnAadhaarLinkingPromptListener {
        void onAadhaarLinkingPrompt();
    }
}
