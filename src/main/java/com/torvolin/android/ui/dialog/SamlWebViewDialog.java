package com.torvolin.android.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

/** The SAML web single sign-on page of a server in a dialog; it closes when the target URL is reached. */
public class SamlWebViewDialog extends DialogFragment {
    private static final String ARG_INITIAL_URL = "INITIAL_URL";
    private static final String ARG_TARGET_URL = "TARGET_URL";

    public static SamlWebViewDialog newInstance(String url, String targetUrl) {
        SamlWebViewDialog dialog = new SamlWebViewDialog();
        Bundle args = new Bundle();
        args.putString(ARG_INITIAL_URL, url);
        args.putString(ARG_TARGET_URL, targetUrl);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String target = requireArguments().getString(ARG_TARGET_URL);
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (url.equals(target) && view.getProgress() == 100 && isAdded()) {
                    dismiss();
                }
            }
        });
        webView.loadUrl(requireArguments().getString(ARG_INITIAL_URL));
        return webView;
    }
}
