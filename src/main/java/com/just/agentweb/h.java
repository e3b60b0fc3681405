/*
 * Supplies the dialogs, toasts and error view that a web view host asks for. It draws on the
 * Activity in i, the parent layout in j and the Resources in l, all set by a(). JS alert and
 * prompt calls store their result in g or f, then show a dialog whose listeners receive this
 * instance. c, e, f, h and askToGrant return early when the Activity is missing, finishing or
 * destroyed. Page permission requests go either to a runtime permission request or, when none is
 * needed, to the user through askToGrant.
 */
package com.just.agentweb;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.support.DialogParams;
import app.support.UiUtils;
import app.support.PromptCallback;
import app.support.ParentWebLayout;
import app.support.AlertDialogController;
import app.support.AlertDialogBuilder;
import app.support.JsCancelListener;
import app.support.AppDialog;
import app.support.PromptConfirmListener;
import app.support.JsButtonListener;
import app.support.SslButtonListener;
import app.support.CallbackButtonListener;
import app.support.DismissListener;
import app.support.ReflectUtil;
import app.support.DebugConfig;
import app.support.ErrorClickListener;
import app.support.PathUtils;
import app.support.WebViewRef;

import com.torvolin.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Web view UI handler for JS alerts and prompts, the leave-app and SSL confirmations, toasts and
 * the page error view. The alert dialog is built once per instance and reused. The prompt,
 * leave-app and SSL dialogs are rebuilt on every call.
 */
public class h extends WebViewRef {

    /**
     * Host Activity stored by a(). Dialog methods use it as the dialog context, and they skip or
     * cancel their work when it is null, finishing or destroyed.
     */
    public Activity i;

    /**
     * Layout holding the web view and its error view; g() and k() both do nothing while it is
     * null.
     */
    public ParentWebLayout j;

    /**
     * Pending JS prompt result. f() sets it just before showing the prompt dialog, whose listeners
     * are given this instance rather than the result.
     */
    public JsPromptResult f = null;

    /**
     * Pending JS alert result; each e() call overwrites it before showing the reused alert dialog.
     */
    public JsResult g = null;


    public AppDialog h = null;
    /**
     * Alert dialog, created on the first e() call and reused after that with only its message
     * changed.
     */
    public AppDialog e;
    /**
     * Leave-app dialog from the latest h(WebView, String, PromptCallback) call; rebuilt on every
     * call.
     */
    public AppDialog k = null;

    public Resources l = null;

    /**
     * Cancels a pending JS result so the page script is released when no dialog can be shown; a
     * null result is ignored.
     */
    public static void n(JsResult jsResult) {
        if (null != jsResult) {
            jsResult.cancel();
        }
    }

    @Override
    public void a(ParentWebLayout parentWebLayout, Activity activity) {
        this.i = activity;
        this.j = parentWebLayout;
        this.l = activity.getResources();
    }

    /**
     * Shows a download confirmation built from string resources. Its negative button carries the
     * download label and calls callback through CallbackButtonListener with code 2. Its positive
     * button carries the cancel label and only dismisses the dialog.
     */
    @Override
    public void c(String url, final PromptCallback callback) {
        // When the Activity cannot host a dialog, nothing is shown and callback is never invoked.
        if (i == null || i.isFinishing() || i.isDestroyed()) return;
        AlertDialogBuilder builder = new AlertDialogBuilder(i);
        DialogParams params = builder.params;
        params.title = l.getString(R.string.agentweb_tips);
        params.message = l.getString(R.string.agentweb_honeycomblow);
        params.negativeText = l.getString(R.string.agentweb_download);
        params.negativeListener = new CallbackButtonListener(callback, 2);
        params.positiveText = l.getString(R.string.agentweb_cancel);
        params.positiveListener = new DismissListener();
        AppDialog mAlertDialog = builder.create();
        mAlertDialog.show();

    }

    /**
     * Shows message in a short toast. A single Toast is kept in UiUtils.toast: the first call
     * creates it from the application context, so it holds no Activity, and later calls here or in
     * l() reuse it with new text.
     */
    @Override
    public void d(WebView webView, String url, String message) {
        Context applicationContext = webView.getContext().getApplicationContext();
        Toast toast = UiUtils.toast;
        if (toast == null) {
            UiUtils.toast = Toast.makeText(applicationContext.getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        UiUtils.toast.show();


    }

    /**
     * Shows a JS alert with OK (JsButtonListener code 1), cancel (code 2) and a cancel listener
     * (JsCancelListener code 1), each given this instance. Example: a first alert 'A' builds the
     * dialog with message A. A later alert 'B' reuses that dialog, sets B on the controller and on
     * the message view, stores the new jsResult in g and shows the dialog again.
     */
    @Override
    public void e(WebView webView, String url, String message, JsResult jsResult) {
        Objects.hashCode(i);
        ReflectUtil.i(TAG);
        if (i == null || i.isFinishing()) {
            n(jsResult);
            return;
        }
        if (i.isDestroyed()) {
            n(jsResult);
            return;
        }
        if (null == e) {
            AlertDialogBuilder mAlertDialogBuilder = new AlertDialogBuilder(i);
            DialogParams params = mAlertDialogBuilder.params;
            params.message = message;

            params.negativeText = params.context.getText(android.R.string.cancel);
            params.negativeListener = new JsButtonListener(this, 2);

            params.positiveText = params.context.getText(android.R.string.ok);
            params.positiveListener = new JsButtonListener(this, 1);


            params.cancelListener = new JsCancelListener(this, 1);

            e = mAlertDialogBuilder.create();
        }

        // The builder only supplied the first message, so later messages go through the
        // controller; messageView is written as well when it already exists.
        AlertDialogController P = e.controller;
        P.message = message;
        if (null != P.messageView) {
            P.messageView.setText(message);
        }

        // Stored before show() so it is in place before any button can be pressed.
        g = jsResult;
        e.show();

    }

    /**
     * Shows a JS prompt: an EditText prefilled with defaultValue under the given title. OK goes to
     * PromptConfirmListener with that EditText. Cancel (JsButtonListener code 0) and dismissal
     * (JsCancelListener code 0) go to listeners given this instance.
     */
    @Override
    public void f(WebView webView, String url, String title, String defaultValue, JsPromptResult jsPromptResult) {
        if (i == null || i.isFinishing()) {
            jsPromptResult.cancel();
            return;
        }

        if (i.isDestroyed()) {
            jsPromptResult.cancel();
            return;
        }
        // Built per prompt, so the EditText, its default text and the title come from this prompt.
        {
            final EditText promptWindowText = new EditText(i);
            promptWindowText.setText(defaultValue);

            AlertDialogBuilder mAlertDialogBuilder = new AlertDialogBuilder(i);
            DialogParams params = mAlertDialogBuilder.params;
            params.view = promptWindowText;
            params.title = title;
            params.negativeText = params.context.getText(android.R.string.cancel);
            params.negativeListener = new JsButtonListener(this, 0);

            params.positiveText = params.context.getText(android.R.string.ok);
            params.positiveListener = new PromptConfirmListener(this, promptWindowText);

            params.cancelListener = new JsCancelListener(this, 0);
            h = mAlertDialogBuilder.create();
        }
        f = jsPromptResult;
        h.show();
    }

    /**
     * Shows the page error view. The first call builds a white FrameLayout holding the layout's
     * customErrorView, or else an inflation of errorLayoutRes. It puts this container where the
     * error ViewStub was and records it as errorView. Every later call only makes that view
     * visible. Both paths end by making the click target clickable.
     */
    @Override
    public final void g(WebView webView, int errorCode, String description, String failingUrl) {
        Objects.toString(j);
        ReflectUtil.i(TAG);
        ParentWebLayout webParent = j;
        if (webParent != null) {
            View errorView = webParent.errorView;
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            } else {
                // First error: build the error container and put it in place of the view stub
                FrameLayout errorContainer = new FrameLayout(webParent.getContext());
                errorContainer.setBackgroundColor(Color.WHITE);
                errorContainer.setId(R.id.mainframe_error_container_id);
                View customErrorView = webParent.customErrorView;
                if (customErrorView == null) {
                    LayoutInflater inflater = LayoutInflater.from(webParent.getContext());
                    ReflectUtil.i("d17");
                    inflater.inflate(webParent.errorLayoutRes, errorContainer, true);
                } else {
                    errorContainer.addView(customErrorView);
                }
                // Reading the stub's index before removing it lets the container take the same
                // position among the layout's children. removeViewInLayout drops the stub without
                // requesting a new layout pass.
                ViewStub stub = (ViewStub) webParent.findViewById(R.id.mainframe_error_viewsub_id);
                int index = webParent.indexOfChild(stub);
                webParent.removeViewInLayout(stub);
                ViewGroup.LayoutParams layoutParams = webParent.getLayoutParams();
                // Recording the container here makes later calls take the branch that only sets it
                // visible.
                webParent.errorView = errorContainer;
                if (layoutParams != null) {
                    webParent.addView(errorContainer, index, layoutParams);
                } else {
                    webParent.addView(errorContainer, index);
                }
                errorContainer.setVisibility(View.VISIBLE);
                // A clickViewId of -1 means there is no separate click target. Otherwise the view
                // with that id inside the container gets ErrorClickListener code 2; when no such
                // view exists, the whole container gets it with code 3.
                int clickViewId = webParent.clickViewId;
                View clickView = null;
                if (clickViewId != -1) {
                    clickView = errorContainer.findViewById(clickViewId);
                    if (clickView == null && DebugConfig.debug) {
                        ReflectUtil.v("d17");
                    }
                }
                if (clickView != null) {
                    clickView.setOnClickListener(new ErrorClickListener(webParent, clickView, 2));
                } else {
                    errorContainer.setOnClickListener(new ErrorClickListener(webParent, errorContainer, 3));
                }
                errorView = webParent.errorView;
            }
            int clickViewId = webParent.clickViewId;
            if (clickViewId != -1) {
                View clickView = errorView.findViewById(clickViewId);
                if (clickView != null) {
                    clickView.setClickable(true);
                    return;
                }
            }
            errorView.setClickable(true);
        }
    }

    /**
     * Asks whether to leave the app for another page, with the app's label filled into the
     * message. Cancel calls callback through CallbackButtonListener with code 1, and the leave
     * button calls it with code 0.
     */
    @Override
    public final void h(WebView webView, String url, final PromptCallback callback) {
        ReflectUtil.i(TAG);
        if (i == null || i.isFinishing()) {
            return;
        }

        if (i.isDestroyed()) {
            return;
        }

        // Built per call, so the buttons answer this call's callback.
        {
            AlertDialogBuilder builder = new AlertDialogBuilder(i);
            ApplicationInfo info = null;
            PackageManager manager = null;
            try {
                manager = i.getApplicationContext().getPackageManager();
                info = manager.getApplicationInfo(i.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            String message = l.getString(R.string.agentweb_leave_app_and_go_other_page,
                    (String) manager.getApplicationLabel(info));
            DialogParams params = builder.params;
            params.message = message;
            params.title = l.getString(R.string.agentweb_tips);
            params.negativeText = params.context.getText(android.R.string.cancel);
            params.negativeListener = new CallbackButtonListener(callback, 1);
            params.positiveText = l.getString(R.string.agentweb_leave);
            params.positiveListener = new CallbackButtonListener(callback, 0);
            k = builder.create();

        }
        k.show();
    }

    /**
     * Handles a page's request for capture resources. Video capture maps to CAMERA and audio
     * capture to RECORD_AUDIO. A request for both yields [CAMERA, RECORD_AUDIO]; one for neither
     * yields an empty list.
     */
    @Override
    public final void i(final PermissionRequest permissionRequest) {

        // Map the requested web resources to Android runtime permissions
        final String[] originResources = permissionRequest.getResources();
        // The set only backs the two contains() checks; askToGrant and the interceptor below still
        // receive the original array.
        Set<String> auth2AndroidPermission = new HashSet<>(Arrays.asList(originResources));
        ArrayList<String> needPremissions = new ArrayList<>(auth2AndroidPermission.size());
        if (auth2AndroidPermission.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            needPremissions.add(Manifest.permission.CAMERA);
        }
        if (auth2AndroidPermission.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
            needPremissions.add(Manifest.permission.RECORD_AUDIO);
        }


        // With no app permission to check, the user is asked whether the page may use every
        // requested resource, including ones not mapped above.
        if (needPremissions.isEmpty()) {
            askToGrant(permissionRequest, originResources);
            return;
        }

        // Only the permissions UiUtils returns go on to the request below. An empty result (all
        // are held already) asks the user before the full request is granted.
        final ArrayList<String> alllowedPermissions = UiUtils.getDeniedPermissions(i, needPremissions.toArray(new String[]{}));
        if (alllowedPermissions.isEmpty()) {
            askToGrant(permissionRequest, originResources);
            return;
        }
        a permissionInterceptor = a.a(alllowedPermissions.toArray(new String[]{}));
        permissionInterceptor.d = new g(this, alllowedPermissions, permissionRequest, originResources);
        AgentActionFragment.l0(i, permissionInterceptor);


    }

    /**
     * Asks the user whether the page's origin may use the resources it requested. They are granted
     * only on Allow; Deny, cancelling the dialog, or a screen that cannot show it deny them.
     */
    public final void askToGrant(final PermissionRequest permissionRequest, final String[] resources) {
        // Without a live Activity the request is denied at once instead of being left unanswered.
        if (i == null || i.isFinishing() || i.isDestroyed()) {
            permissionRequest.deny();
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(i);
        DialogParams params = builder.params;
        // Resource constants are joined as they are, so a request for video and audio capture
        // lists both constant values separated by a comma and a space.
        params.message = "Allow " + permissionRequest.getOrigin() + " to use " + TextUtils.join(", ", resources) + "?";
        params.positiveText = "Allow";
        params.positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The whole array is granted, including resources that have no mapped Android
                // permission.
                permissionRequest.grant(resources);
            }
        };
        params.negativeText = "Deny";
        params.negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionRequest.deny();
            }
        };
        // Dismissing the dialog without pressing a button also denies, so the request still gets
        // an answer.
        params.cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                permissionRequest.deny();
            }
        };
        builder.create().show();
    }

    @Override
    public final void j(String[] permissions, String mime, String isCapture) {

    }


    /**
     * Hides the error view by looking up its container id, not by reading errorView. GONE also
     * releases its layout space, and the container stays attached so g() can show it again.
     */
    @Override
    public final void k() {
        if (j != null) {
            View view = j.findViewById(R.id.mainframe_error_container_id);
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    /**
     * Shows url in a short toast through the same shared UiUtils.toast as d(). It reads i, so a()
     * must have run first.
     */
    @Override
    public void l(String url) {
        TextUtils.isEmpty("preDownload");
        Context applicationContext = i.getApplicationContext();
        Toast toast = UiUtils.toast;
        if (toast == null) {
            UiUtils.toast = Toast.makeText(applicationContext.getApplicationContext(), url, Toast.LENGTH_SHORT);
        } else {
            toast.setText(url);
        }
        UiUtils.toast.show();
    }

    @Override
    public final void m(WebView webView, final SslErrorHandler sslErrorHandler, SslError error) {
        // Unlike the alert dialog, this one is created per error, so each handler gets its own
        // listeners. Continue passes 0 to SslButtonListener and cancel passes 1.
        AlertDialogBuilder mAlertDialogBuilder = new AlertDialogBuilder(i);
        int rstringId;
        // The cases are SslError primary error codes: 0 not yet valid, 1 expired, 2 hostname
        // mismatch, 3 untrusted. Any other code, such as 4 or 5, gets the generic SSL error
        // message.
        switch (error.getPrimaryError()) {
            case 2:
                rstringId = R.string.agentweb_message_show_ssl_hostname_mismatch;
                break;
            case 1:
                rstringId = R.string.agentweb_message_show_ssl_expired;
                break;
            case 0:
                rstringId = R.string.agentweb_message_show_ssl_not_yet_valid;
                break;
            case 3:
                rstringId = R.string.agentweb_message_show_ssl_untrusted;
                break;
            default:
                rstringId = R.string.agentweb_message_show_ssl_error;
        }
        // The continue prompt is appended right after the chosen error text, with no separator
        // added here.
        String message = (PathUtils.newBuilder(i.getString(rstringId))).append(i.getString(R.string.agentweb_message_show_continue)).toString();
        DialogParams params = mAlertDialogBuilder.params;
        params.title = i.getString(R.string.agentweb_title_ssl_error);
        params.message = message;
        params.positiveText = params.context.getText(R.string.agentweb_continue);
        params.positiveListener = new SslButtonListener(sslErrorHandler, 0);
        params.negativeText = params.context.getText(R.string.agentweb_cancel);
        params.negativeListener = new SslButtonListener(sslErrorHandler, 1);
        mAlertDialogBuilder.create().show();
    }
}
