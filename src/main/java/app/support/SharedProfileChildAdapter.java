/*
 * Binds one checkbox row per SharedProfileChildModel, with a share switch, a mask label and an
 * optional sub text. Rows under "Purpose" are single-select by selectedPosition, and checked state
 * is written back into the models. Listeners are attached only after the row's state is restored,
 * so rebinding a recycled row fires no callbacks. showConsentDialog shows an Aadhaar consent
 * dialog whose agree button starts AadhaarVerificationActivity through resultLauncher, so the
 * result returns to whoever registered the launcher.
 */
package app.support;

import android.content.Intent;

import in.gov.torvolin.views.issueddoc.AadhaarVerificationActivity;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileChildModel;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileParentModel;

import java.util.ArrayList;

public final class SharedProfileChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index of the single checked row when the parent title is "Purpose"; it is read on every
     * bind.
     */
    public int selectedPosition;
    public final Context context;
    public final androidx.activity.result.ActivityResultLauncher resultLauncher;
    public final SharedProfileItemClickListener itemClickListener;
    public final ArrayList<SharedProfileChildModel> items;
    public final String logTag;
    public final SharedProfileParentModel parentModel;
    public final ProfileParentViewHolder parentHolder;
    public final LinkedFacilityAdapter shareState;
    public final String openUID;

    public SharedProfileChildAdapter(
            ArrayList<SharedProfileChildModel> list,
            Context context,
            AddDetailsToShareActivity itemClickListener,
            SharedProfileParentModel parentModel,
            ProfileParentViewHolder parentHolder,
            LinkedFacilityAdapter shareState,
            int selectedPosition,
            androidx.activity.result.ActivityResultLauncher resultLauncher,
            String openUID
    ) {
        // parentModel and shareState are not null-checked, so either may be null.
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(parentHolder, "parentHolder");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        Intrinsics.checkNotNullParameter(openUID, "openUID");
        this.items = list;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.parentModel = parentModel;
        this.parentHolder = parentHolder;
        this.shareState = shareState;
        this.resultLauncher = resultLauncher;
        this.openUID = openUID;
        this.logTag = SharedProfileChildAdapter.class.getSimpleName();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rVar, int position) {
        // The cast assumes every holder came from onCreateViewHolder below.
        ChildViewHolder holder = (ChildViewHolder) rVar;
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.switchHolder;
        TextView tvSubText = holder.subText;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        SharedProfileChildModel child = (SharedProfileChildModel) item;
        holder.titleText.setText(StringResources.translate(child.getCheckboxTitleChild()));
        CheckBox checkBox = holder.checkBox;
        // Detaching the old listener first stops setChecked on a recycled row from firing the
        // previous item's callback.
        checkBox.setOnCheckedChangeListener(null);
        // Only blocks taps; setChecked below still changes the box.
        checkBox.setClickable(child.isCheckboxEnabled());
        holder.maskText.setText(StringResources.translate("Mask Number"));
        SwitchCompat switchCompat = holder.shareSwitch;
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(child.isSwitchOn());
        // The switch can only be toggled while the row's item is checked.
        switchCompat.setEnabled(child.isChecked());
        // Under "Purpose" only the item at the selected position is checked
        if (Intrinsics.areEqual(child.getParentTitle(), "Purpose")) {
            // For example, with selectedPosition 2, binding positions 0 to 3 checks only position
            // 2 and sets isChecked false on the other three models, so the models follow the
            // screen.
            boolean bIsCurrent = position == this.selectedPosition;
            checkBox.setChecked(bIsCurrent);
            child.setChecked(bIsCurrent);
        } else {
            checkBox.setChecked(child.isChecked());
        }

        // Only "Others" rows show the item's name as sub text; every other row hides it with GONE,
        // so it takes no space.
        if (Intrinsics.areEqual(child.getParentTitle(), "Others")) {
            tvSubText.setText(StringResources.translate(child.getName()));
            tvSubText.setVisibility(View.VISIBLE);
        } else {
            tvSubText.setVisibility(View.GONE);
        }

        if (child.isSwitchVisible()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        // Attached last, after all setChecked calls, so only user changes reach these listeners;
        // the check listener gets the position to update selection.
        switchCompat.setOnCheckedChangeListener(new SharedProfileSwitchListener(child, holder));
        checkBox.setOnCheckedChangeListener(
                new SharedProfileCheckListener(child, this, holder, position)
        );
    }

    /**
     * Every exception is caught and only printed, so a missing view or window leaves the dialog
     * half built and the caller sees no error.
     */
    public final void showConsentDialog(Context context, SharedProfileChildModel child, boolean consentFlag) {
        try {
            final Dialog dialog = new Dialog(context);
            Window window = dialog.getWindow();
            // Throws if the dialog has no window; the catch below absorbs this.
            Intrinsics.checkNotNull(window);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView
            // or the call throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.aadhaar_consent_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent window background lets the layout's own shape and corners show.
            window.setBackgroundDrawableResource(android.R.color.transparent);

            WindowManager.LayoutParams windowAttrs = window.getAttributes();
            if (windowAttrs != null) {
                windowAttrs.windowAnimations = R.style.DialogAnimation2;
            }

            // Reads the attributes again after setting the animation, centres the dialog, clears
            // blur-behind and writes them back in one setAttributes call.
            WindowManager.LayoutParams params = window.getAttributes();
            Intrinsics.checkNotNullExpressionValue(params, "getAttributes(...)");
            params.gravity = Gravity.CENTER;
            params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(params);
            // Full width, height wrapped to the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();

            // Each lookup is checked, so a layout without one of these ids throws into the catch
            // after the dialog is already visible.
            MaterialButton btnCancel = dialog.findViewById(R.id.cancel_button);
            Intrinsics.checkNotNullExpressionValue(btnCancel, "findViewById(...)");

            MaterialButton btnAgree = dialog.findViewById(R.id.textOK);
            Intrinsics.checkNotNullExpressionValue(btnAgree, "findViewById(...)");

            btnCancel.setText(StringResources.translate("Cancel"));
            btnAgree.setText(StringResources.translate("I Agree"));
            MaterialTextView textConsent = dialog.findViewById(R.id.desc_of_operation);
            Intrinsics.checkNotNullExpressionValue(textConsent, "findViewById(...)");

            textConsent.setText(StringResources.translate("Consent"));

            // Agreeing opens Aadhaar verification; consentFlag tells it whether the document is
            // already fetched.
            btnAgree.setOnClickListener(v -> {
                dialog.dismiss();
                Intent intent = new Intent(context, AadhaarVerificationActivity.class);
                intent.putExtra("is_uri_available", consentFlag);
                this.resultLauncher.launch(intent);
            });

            // Cancel only closes the dialog through DialogDismissListener.
            btnCancel.setOnClickListener(new DialogDismissListener(dialog, 13));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_shared_profile_child, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        // All child views are resolved here once per holder, so onBindViewHolder does no lookups;
        // a missing id fails the null check and throws.
        ChildViewHolder holder = new ChildViewHolder(view);

        View findViewById = view.findViewById(R.id.checkbox_shared_profile_child);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        holder.checkBox = (CheckBox) findViewById;
        View findViewById2 = view.findViewById(R.id.switch_shared_profile_child);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        holder.shareSwitch = (SwitchCompat) findViewById2;
        View findViewById3 = view.findViewById(R.id.switch_holder);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        holder.switchHolder = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.text_mask);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        holder.maskText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.linear_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        LinearLayout linearLayout = (LinearLayout) findViewById5;
        // rowView and progressBar are stored but not touched in onBindViewHolder.
        holder.rowView = linearLayout;
        View findViewById6 = view.findViewById(R.id.shared_profile_progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        holder.progressBar = (ProgressBar) findViewById6;
        View findViewById7 = view.findViewById(R.id.sub_text);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        holder.subText = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.title_shared_profile_child);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        holder.titleText = (TextView) findViewById8;
        return holder;
    }
}
