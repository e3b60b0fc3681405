/*
 * Binds three observable strings of a WelcomeViewModel to views: torvolinItActText to the
 * titleView text, activityHint to the subtitleView text and disasterAlertsTitle to the
 * profileImage content description. Change notifications enter through onFieldChange, which ORs a
 * bit into dirtyFlags. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose bits are set. invalidateAll sets the full-rebind bit, which is
 * the only way to reach the two bindView calls. Each pass re-registers the listener slots, so the
 * field the view model holds at that moment is the one observed.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

/**
 * Dirty bits are 1 disasterAlertsTitle, 2 torvolinItActText, 4 the view model, 8 activityHint
 * and 16 a full rebind. Each text refreshes on its own bit plus 4 and 16, so 21 is 16|4|1, 22 is
 * 16|4|2 and 28 is 16|8|4.
 */
public final class HomeBinding extends WelcomeItemBinding {
    /**
     * Maps eleven view ids to the values 4 through 14, filled once by the static block when the
     * class loads.
     */
    public static final SparseIntArray BINDING_IDS;
    /**
     * Handed to TextBindingAdapter.bindView for titleView only on a full rebind, so replacing it
     * shows after the next invalidateAll.
     */
    public TypedHolder titleViewHolder;
    public MultiRoleAdapter subtitleViewAdapter;
    /**
     * Pending-change bits, read and written only inside synchronized (this) in the methods shown;
     * zero means nothing is pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        BINDING_IDS = sparseIntArray;
        sparseIntArray.put(R.id.post_login_scroll_view, 4);
        sparseIntArray.put(R.id.postlogin_home_top_banner, 5);
        sparseIntArray.put(R.id.postlogin_home_appbar_container, 6);
        sparseIntArray.put(R.id.emblum, 7);
        sparseIntArray.put(R.id.view, 8);
        sparseIntArray.put(R.id.toolbar_image, 9);
        sparseIntArray.put(R.id.qr_code_scanner, 10);
        sparseIntArray.put(R.id.browse_document, 11);
        sparseIntArray.put(R.id.profile_container, 12);
        sparseIntArray.put(R.id.vertical_container, 13);
        sparseIntArray.put(R.id.browse_view_vertical_container, 14);
    }

    public HomeBinding(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, CircularRevealLinearLayout circularRevealLinearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, LinearLayout linearLayout, ShapeableImageView shapeableImageView2, CircularImageView circularImageView, CircularRevealLinearLayout circularRevealLinearLayout2) {
        super(dataBindingComponent, view, shapeableImageView, circularRevealLinearLayout, materialTextView, materialTextView2, linearLayout, shapeableImageView2, circularImageView, circularRevealLinearLayout2);
    }

    @Override
    public final void executeBindings() {
        long flags;
        String string = null;
        String string2 = null;
        String string3 = null;
        // Snapshot and clear in one locked step, so a change that lands while views are being
        // updated sets its bit again for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // May be null; each branch then registers null for its slot and writes a null text or
        // description.
        WelcomeViewModel welcomeViewModel = this.viewModel;
        if ((flags & 31) != 0) {
            if ((flags & 21) != 0) {
                ObservableString observableString = welcomeViewModel != null ? welcomeViewModel.disasterAlertsTitle : null;
                // Points listener slot 0 at the current disasterAlertsTitle, so its later changes
                // come back as onFieldChange case 0 and set bit 1.
                updateRegistration(0, observableString);
                string2 = observableString != null ? (String) observableString.getValue() : null;
            }
            if ((flags & 22) != 0) {
                ObservableString observableString2 = welcomeViewModel != null ? welcomeViewModel.torvolinItActText : null;
                updateRegistration(1, observableString2);
                string = observableString2 != null ? (String) observableString2.getValue() : null;
            }
            if ((flags & 28) != 0) {
                ObservableString observableString3 = welcomeViewModel != null ? welcomeViewModel.activityHint : null;
                updateRegistration(3, observableString3);
                if (observableString3 != null) {
                    string3 = (String) observableString3.getValue();
                }
            }
        }
        // Example: only activityHint changes, so flags is 8; 8 & 22 is 0 and the title is left
        // alone, 8 & 28 is 8 and the subtitle updates, and 8 & 21 is 0 so the method returns
        // before the content description.
        if ((flags & 22) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, string);
        }
        // Only a full rebind reaches these calls; no per-field bit does.
        if ((flags & 16) != 0) {
            TextBindingAdapter.bindView(this.titleView, this.titleViewHolder);
            TextBindingAdapter.bindView(this.subtitleView, this.subtitleViewAdapter);
        }
        if ((flags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, string3);
        }
        // The content description is written only when bit 1, 4 or 16 is set and the platform
        // level is at least 4.
        if ((flags & 21) == 0 || android.os.Build.VERSION.SDK_INT < 4) {
            return;
        }
        this.profileImage.setContentDescription(string2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 16 alone is enough because every mask tested in
            // executeBindings includes it.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                ObservableString observableString = (ObservableString) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                ObservableString observableString2 = (ObservableString) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                WelcomeViewModel welcomeViewModel = (WelcomeViewModel) obj;
                // Property 85 marks bit 8 like activityHint, 174 marks bit 2 like
                // torvolinItActText, and 136 marks bit 1 like disasterAlertsTitle.
                if (i2 != 0) {
                    // Property ids of the view model's bindable fields
                    if (i2 == 85) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                    if (i2 == 174) {
                        synchronized (this) {
                            this.dirtyFlags |= 2;
                        }
                        return true;
                    }
                    if (i2 != 136) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                // A whole view model change sets bit 4, which is in 21, 22 and 28, so all three
                // views refresh.
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableString observableString3 = (ObservableString) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is assigned through this method.
        return false;
    }
}
