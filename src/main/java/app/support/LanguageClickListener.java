/*
 * Handles clicks on the two buttons of the language screen, chosen by actionId. Action 0 records
 * in preferences that the language has been set and lets the activity proceed. Any exception on
 * that path shows a non-cancelable dialog with a translated message and an agree button. Every
 * other actionId goes to the activity's onSecondaryButtonClick.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.preferences.CallOncePreferenceManager;
import in.gov.torvolin.views.localization.LanguageActivity;

public final class LanguageClickListener implements View.OnClickListener {
    public final int actionId;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                int stable = LanguageActivity.stable;
                try {
                    LanguageActivity languageActivity = activity;
                    ((CallOncePreferenceManager) CallOncePreferenceManager.creator.get()).putString("LANGUAGE_SET_FIRST_TIME", "1");
                    languageActivity.proceed();
                    break;
                } catch (Exception e) {
                    // Neither back nor an outside tap dismisses the dialog; the only way out is
                    // the button, whose listener receives both the dialog and the activity.
                    final Dialog dialog = new Dialog(activity);
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView((int) R.layout.force_close_dialog);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        attributes.windowAnimations = R.style.DialogAnimation2;
                    }
                    WindowManager.LayoutParams attributes2 = window.getAttributes();
                    NullChecks.checkValueNotNull(attributes2, "getAttributes(...)");
                    attributes2.gravity = 17;
                    // -5 is ~4 in two's complement, so this clears only bit 4 of the window flags
                    // and leaves the rest unchanged.
                    attributes2.flags &= -5;
                    window.setAttributes(attributes2);
                    // Width -1 matches the screen and height -2 wraps the content; with gravity 17
                    // the dialog sits centered.
                    window.setLayout(-1, -2);
                    dialog.show();
                    View findViewById = dialog.findViewById(R.id.textOK);
                    NullChecks.checkValueNotNull(findViewById, "findViewById(...)");
                    MaterialButton materialButton = (MaterialButton) findViewById;
                    materialButton.setText(StringResources.translate("I Agree"));
                    View findViewById2 = dialog.findViewById(R.id.desc_of_operation);
                    NullChecks.checkValueNotNull(findViewById2, "findViewById(...)");
                    ((MaterialTextView) findViewById2).setText(StringResources.translate("force_close_message"));
                    materialButton.setOnClickListener(new ActionClickListener2(14, dialog, activity));
                }
                break;
            default:
                int stableAgain = LanguageActivity.stable;
                activity.onSecondaryButtonClick();
                return;
        }
    }

}
