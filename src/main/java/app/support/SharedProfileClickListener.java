/*
 * Handles one of several click actions on the shared profile screen, chosen by the action code
 * given at construction. Code 0 opens a bottom share dialog, and 1 fills in the verification texts
 * before flipping views. Code 2 flips the same two views in the opposite argument order, and any
 * other code acts as back. Each branch reads the activity's context and binding at click time and
 * stops with an exception if one is still unset.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolin.android.R;

import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.profile.sharedprofile.SharedProfileActivity;

public final class SharedProfileClickListener implements View.OnClickListener {
    public final int action;
    public final SharedProfileActivity activity;

    public SharedProfileClickListener(SharedProfileActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SharedProfileActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = SharedProfileActivity.PAGE_ID;
                SharedProfileActivity dialogContext = activity.context;
                if (dialogContext == null) {
                    // throwUninitialized is expected to throw. If it returns, throw null raises a
                    // NullPointerException, so the branch never continues with a null context.
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                Dialog dialog = new Dialog(dialogContext);
                Window window = dialog.getWindow();
                // The window is taken before the content view is set and must exist, because it is
                // styled below.
                Intrinsics.checkNotNull(window);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.custom_share_options_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // A transparent window background lets the dialog layout's own background be the
                // only one shown.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams attributes2 = window.getAttributes();
                if (attributes2 != null) {
                    // The animation style is set only when attributes exist. The next read fails
                    // hard on null instead.
                    attributes2.windowAnimations = R.style.DialogAnimation2;
                }
                WindowManager.LayoutParams attributes = window.getAttributes();
                NullChecks.checkExpressionNotNull(attributes, "getAttributes(...)");
                attributes.gravity = Gravity.BOTTOM;
                // Clears only the flag bit with value 4 and keeps every other flag.
                attributes.flags &= -5;
                window.setAttributes(attributes);
                // -1 and -2 are the platform's match-parent and wrap-content values: full width
                // and only as tall as the content.
                window.setLayout(-1, -2);
                dialog.show();
                // Views are looked up after show(), and each lookup must succeed. A null result
                // fails its check before any cast.
                View findViewById = dialog.findViewById(R.id.cancel_image);
                NullChecks.checkExpressionNotNull(findViewById, "findViewById(...)");
                View findViewById2 = dialog.findViewById(R.id.share_via_holder);
                NullChecks.checkExpressionNotNull(findViewById2, "findViewById(...)");
                View findViewById3 = dialog.findViewById(R.id.share_label_txt);
                NullChecks.checkExpressionNotNull(findViewById3, "findViewById(...)");
                View findViewById4 = dialog.findViewById(R.id.share_using_email_holder);
                NullChecks.checkExpressionNotNull(findViewById4, "findViewById(...)");
                View findViewById5 = dialog.findViewById(R.id.share_using_txt);
                NullChecks.checkExpressionNotNull(findViewById5, "findViewById(...)");
                View findViewById6 = dialog.findViewById(R.id.share_using_email_txt);
                NullChecks.checkExpressionNotNull(findViewById6, "findViewById(...)");
                TextView textView = (TextView) findViewById3;
                TextView textView2 = (TextView) findViewById5;
                TextView textView3 = (TextView) findViewById6;
                // Labels go through StringResources.translate, so they appear in the current
                // language, not as literal text.
                textView.setText(StringResources.translate("Share via"));
                textView2.setText(StringResources.translate("Other Apps"));
                textView3.setText(StringResources.translate("Email"));
                ((LinearLayout) findViewById4).setOnClickListener(new ShareOptionClickListener(dialog, activity, 0));
                ((LinearLayout) findViewById2).setOnClickListener(new ShareOptionClickListener(dialog, activity, 1));
                ((ImageView) findViewById).setOnClickListener(new DialogDismissListener(dialog, 12));
                return;
            case 1:
                ProfileBindingBase profileBindingBase = activity.binding;
                if (profileBindingBase == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView4 = profileBindingBase.verifyStepTwoText;
                profileBindingBase.verifyTitleText.setText(StringResources.translate("Verify using TorvoLin QR Scanner"));
                profileBindingBase.howToVerifyText.setText(StringResources.translate("How to verify :"));
                TextView textView5 = profileBindingBase.verifyStepOneText;
                String l0 = StringResources.translate("TorvoLin App");
                String str = StringResources.translate("Menu");
                String str2 = StringResources.translate("QR Scanner");
                // The three translated labels are joined with " -> " after a "1. " prefix, so
                // labels A, Menu and QR Scanner read "1. A -> Menu -> QR Scanner".
                textView5.setText("1. " + l0 + " -> " + str + " -> " + str2);
                // The second step is shown only when verifyKey is non-empty. Otherwise it is
                // cleared, so no earlier text stays visible.
                if (!Intrinsics.areEqual(AppBuildConfig.verifyKey, "")) {
                    textView4.setText("2. " + StringResources.translate("This certificate can also be verified by scanning the QR code at https://verify.torvolin.gov.in"));
                } else {
                    textView4.setText("");
                }
                SharedProfileActivity sharedProfileActivity = activity.context;
                if (sharedProfileActivity == null) {
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                // The binding is read and null-checked again before each use, not kept from the
                // earlier check.
                ProfileBindingBase profileBindingBase2 = activity.binding;
                if (profileBindingBase2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout = profileBindingBase2.cvQrcode;
                NullChecks.checkExpressionNotNull(frameLayout, "cvQrcode");
                ProfileBindingBase profileBindingBase3 = activity.binding;
                if (profileBindingBase3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                LinearLayout linearLayout = profileBindingBase3.realProfileHolder;
                NullChecks.checkExpressionNotNull(linearLayout, "realProfileHolder");
                // The QR card goes first and the profile holder second, the reverse of action 2.
                Common.flipViews(sharedProfileActivity, frameLayout, linearLayout);
                return;
            case 2:
                int i3 = SharedProfileActivity.PAGE_ID;
                SharedProfileActivity sharedProfileActivity2 = activity.context;
                if (sharedProfileActivity2 == null) {
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                ProfileBindingBase profileBindingBase4 = activity.binding;
                if (profileBindingBase4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                LinearLayout linearLayout2 = profileBindingBase4.realProfileHolder;
                NullChecks.checkExpressionNotNull(linearLayout2, "realProfileHolder");
                ProfileBindingBase profileBindingBase5 = activity.binding;
                if (profileBindingBase5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = profileBindingBase5.cvQrcode;
                NullChecks.checkExpressionNotNull(frameLayout2, "cvQrcode");
                // The profile holder goes first and the QR card second, the reverse of action 1.
                Common.flipViews(sharedProfileActivity2, linearLayout2, frameLayout2);
                return;
            default:
                int i4 = SharedProfileActivity.PAGE_ID;
                // Every code other than 0, 1 and 2 lands here, for example 3.
                activity.onBackPressed();
                return;
        }
    }
}
