/*
 * Routes clicks from AbhaServiceActivity by the action code given at construction. Code 0 opens
 * FetchAbhaActivity, code 1 opens RegisterAbhaActivity, and any other code finishes the activity.
 * Both launch paths first require the activity's _viewModel to be set, then start the target
 * activity with FLAG_ACTIVITY_NEW_TASK.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import in.gov.torvolin.views.abha.activity.AbhaServiceActivity;
import in.gov.torvolin.views.abha.activity.FetchAbhaActivity;
import in.gov.torvolin.views.abha.activity.RegisterAbhaActivity;

public final class AbhaServiceClickListener implements View.OnClickListener {

    /**
     * Fixed at construction and read on every click to pick the branch, so one class can serve
     * several buttons.
     */
    public final int action;
    public final AbhaServiceActivity activity;

    public AbhaServiceClickListener(AbhaServiceActivity abhaServiceActivity, int action) {
        this.action = action;
        this.activity = abhaServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        AbhaServiceActivity serviceActivity = this.activity;
        switch (this.action) {
            case 0:
                // This is a Kotlin lateinit check: a null _viewModel throws
                // UninitializedPropertyAccessException before any Intent is built.
                if (serviceActivity._viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModel");
                    throw null;
                }
                // Any exception from startActivity is caught here and not rethrown, so the click
                // then has no visible effect.
                try {
                    Intent intent = new Intent(serviceActivity, FetchAbhaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    serviceActivity.startActivity(intent);
                } catch (Exception exception) {
                }
                break;
            case 1:
                if (serviceActivity._viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModel");
                    throw null;
                }
                try {
                    Intent intent = new Intent(serviceActivity, RegisterAbhaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    serviceActivity.startActivity(intent);
                } catch (Exception exception) {
                }
                break;
            default:
                int i = AbhaServiceActivity.DEFAULT_FLAG;
                // Every code other than 0 or 1, such as 2 or -1, ends here and closes the
                // activity.
                serviceActivity.finish();
                break;
        }
    }
}
