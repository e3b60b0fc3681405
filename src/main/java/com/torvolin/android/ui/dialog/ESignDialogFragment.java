/*
 * Declares a dialog fragment that adds nothing to AuthDialogFragment.
 */
package com.torvolin.android.ui.dialog;

import unnamed.AuthDialogFragment;

public class ESignDialogFragment extends AuthDialogFragment {

}
