/*
 * Data binding for a folder breadcrumb screen that shows UploadViewModel's titleText and
 * subtitleText LiveData in tvTitle and subtitleTextView. State is the dirtyFlags bit set, guarded
 * by the object lock. onFieldChange sets a bit when an observed LiveData changes, and
 * invalidateAll sets the full-refresh bit. executeBindings then takes and clears the bits,
 * re-registers the LiveData observers for the parts that changed, and writes only those texts. The
 * view model has no binding variable here, so setVariable accepts nothing.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.UploadViewModel;

public final class FolderBreadcrumbBinding extends BaseFolderBreadcrumbBinding {
    /**
     * Maps layout view ids to binding indexes 3 through 10. It is filled once in the static block.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Guarded by this. Bit 1 means titleText changed, bit 2 means subtitleText changed, and bit 8
     * means rebind everything. Mask 13 (1|4|8) refreshes the title and mask 14 (2|4|8) refreshes
     * the subtitle.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(R.id.rv_breadcrumb, 5);
        VIEW_IDS.put(R.id.ll_rv, 6);
        VIEW_IDS.put(R.id.rv_folder, 7);
        VIEW_IDS.put(R.id.tv_same_path, 8);
        VIEW_IDS.put(R.id.ll_progress, 9);
        VIEW_IDS.put(R.id.progress_bar, 10);
    }

    public FolderBreadcrumbBinding(DataBindingComponent bindingComponent, View root, Button btnCancel, LinearLayout llContent, LinearLayout llProgress, RecyclerView rvBreadcrumb, RecyclerView rvFolder, TextView textView, TextView tvSamePath, TextView tvTitle) {
        super(bindingComponent, root, btnCancel, llContent, llProgress, rvBreadcrumb, rvFolder, textView, tvSamePath, tvTitle);
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it, which replaces any pending bits. Masks 13 and 14
            // both contain 8, so the next executeBindings refreshes both texts.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    // Pushes the view model's text values into the bound views.
    @Override
    public final void executeBindings() {
        long flag;
        String subtitle = null;
        String title;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A change that arrives during the
            // rebind sets a fresh bit for the next pass and is not lost.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UploadViewModel uploadViewModel = this.viewModel;
        if ((flag & 15) != 0) {
            if ((flag & 13) != 0) {
                androidx.lifecycle.LiveData titleText = uploadViewModel != null ? uploadViewModel.titleText : null;
                // Registering slot 0 keeps the title LiveData observed, so its later changes come
                // back through onFieldChange case 0.
                updateLiveDataRegistration(0, titleText);
                // String.valueOf turns a missing view model, LiveData or value into the text
                // "null". Example: flags 1 refresh only the title, since 1 & 13 = 1 and 1 & 14 =
                // 0.
                title = String.valueOf(titleText != null ? (String) titleText.getValue() : null);
            } else {
                title = null;
            }
            if ((flag & 14) != 0) {
                androidx.lifecycle.LiveData subtitleText = uploadViewModel != null ? uploadViewModel.subtitleText : null;
                // Slot 1 is the subtitle's observer registration, matching case 1 in
                // onFieldChange.
                updateLiveDataRegistration(1, subtitleText);
                if (subtitleText != null) {
                    subtitle = (String) subtitleText.getValue();
                }
                subtitle = String.valueOf(subtitle);
            }
        } else {
            title = null;
        }
        // Each view is set only when its part was dirty, leaving the other text unchanged.
        if ((flag & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
        }
        if ((flag & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    // Flags the binding that belongs to the observed value as dirty.
    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                androidx.lifecycle.LiveData bindableValue = (androidx.lifecycle.LiveData) obj;
                // Only field id 0 counts as a value change. Any other id is ignored and returns
                // false without marking anything dirty.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.lifecycle.LiveData bindableValue2 = (androidx.lifecycle.LiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }
}
