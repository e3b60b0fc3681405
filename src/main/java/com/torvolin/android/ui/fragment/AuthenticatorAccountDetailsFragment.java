/*
 * An empty Fragment subclass with no views, state or behaviour.
 */
package com.torvolin.android.ui.fragment;

import androidx.fragment.app.Fragment;

public class AuthenticatorAccountDetailsFragment extends Fragment {
}
