/*
 * Handles WebView chrome events for a UmangWebActivity: location-permission prompts, fullscreen
 * custom views and file choosing. State lives on the activity: customView and customViewCallback
 * are set by onShowCustomView and cleared by onHideCustomView, and filePathCallback holds the
 * pending file request. Show and hide must pair up, since a second show is refused while
 * customView is non-null. The three-argument show ignores orientation and goes through the
 * two-argument one.
 */
package app.support;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.normevik.umangwebview.ui.UmangWebActivity;

public final class UmangChromeClient extends DelegatingWebChromeClient {

    public final UmangWebActivity activity;

    public UmangChromeClient(UmangWebActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Each way out of the dialog (Allow, Deny or cancel) calls the callback once. The third
        // argument, false, asks WebView not to remember the choice.
        new AlertDialog.Builder(activity)
                .setMessage("Allow " + origin + " to access your location?")
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }

    @Override
    public final void onHideCustomView() {
        // System bars are restored and the UI task is posted even when no custom view is showing.
        // Only the view teardown below depends on customView.
        super.onHideCustomView();
        try {
            String tag = UmangWebActivity.TAG;
            activity.setSystemBarsVisible(true);
            activity.runOnUiThread(new FullscreenUiTask(this, 1));
            if (activity.customView == null) {
                return;
            }
            Toolbar toolbar = activity.binding.toolBar;
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
            }
            activity.binding.customViewContainer.setVisibility(View.GONE);
            activity.customView.setVisibility(View.GONE);
            activity.binding.customViewContainer.removeView(activity.customView);
            // The WebView is told the view is gone before the field is cleared. Clearing it lets
            // the next onShowCustomView get past its guard.
            activity.customViewCallback.onCustomViewHidden();
            activity.customView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one fullscreen view at a time; reject the new one
        if (activity.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        try {
            activity.setSystemBarsVisible(false);
            activity.runOnUiThread(new FullscreenUiTask(this, 0));
            // The view and callback stored here are what onHideCustomView later removes and
            // notifies. customViewCallback is assigned only after the view has been added.
            activity.customView = view;
            Toolbar toolbar = activity.binding.toolBar;
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
            activity.binding.customViewContainer.setVisibility(View.VISIBLE);
            activity.binding.customViewContainer.addView(view);
            activity.customViewCallback = callback;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        boolean allowMultiple = params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
        ValueCallback pendingCallback = activity.filePathCallback;
        // A request still waiting is answered with null, which cancels it, before a new one
        // replaces it. That way no earlier WebView request is left without a reply.
        if (pendingCallback != null) {
            pendingCallback.onReceiveValue(null);
        }
        activity.filePathCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (allowMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        intent.setType(activity.fileAcceptType);
        activity.startActivityForResult(Intent.createChooser(intent, "Choose a file"), activity.fileChooserRequestCode);
        // Returning true tells WebView that this client now owns the callback and will answer it.
        return true;
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        onShowCustomView(view, callback);
    }

}
