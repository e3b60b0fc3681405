package com.torvolin.android.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Empty fragment with no views or logic of its own beyond the support Fragment.
 */
public class AuthenticatorGetStartedFragment extends Fragment {
}
