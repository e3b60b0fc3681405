/*
 * Data binding that keeps two text views in step with the numSachet and sachetTitle observables of
 * a WelcomeViewModel. onFieldChange and invalidateAll record changes as bits in dirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-registers the observables and
 * writes only the texts whose bits were set. Bit 1 marks the count, 2 the title, 4 the view model
 * and 8 a full rebind.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public final class SachetFragmentBinding extends SachetFragmentBaseBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Guarded by this object's monitor. It is read and cleared together in executeBindings, so no
     * change is lost between the read and the reset.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, replacing any bits already set. Because bit 8 falls in both update
            // masks, every text is rewritten.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            uf4 numSachet = (uf4) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        } else if (localFieldId == 1) {
            uf4 sachetTitle = (uf4) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        } else if (localFieldId == 2) {
            WelcomeViewModel welcomeViewModel = (WelcomeViewModel) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
            // View model property ids 153 and 159 mark the count and title dirty, using the same
            // bits as their own observables.
            if (fieldId == 153) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            if (fieldId == 159) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WelcomeViewModel welcomeViewModel = this.viewModel;
        String sachetTitleText = null;
        String numSachetText = null;
        // Mask 15 matches any bit. Mask 13 covers bits 1, 4 and 8 for the count, and mask 14
        // covers bits 2, 4 and 8 for the title. Example: flags 2 updates only the title view.
        if ((15 & flags) != 0) {
            if ((13 & flags) != 0) {
                uf4 numSachet = welcomeViewModel != null ? welcomeViewModel.numSachet : null;
                // Re-registering on each pass moves the listener to the view model's current
                // observable, or clears it when the view model is null.
                updateRegistration(0, numSachet);
                if (numSachet != null) {
                    numSachetText = (String) numSachet.d();
                }
            }
            if ((14 & flags) != 0) {
                uf4 sachetTitle = welcomeViewModel != null ? welcomeViewModel.sachetTitle : null;
                updateRegistration(1, sachetTitle);
                if (sachetTitle != null) {
                    sachetTitleText = (String) sachetTitle.d();
                }
            }
        }
        if ((14 & flags) != 0) {
            kd6.a(this.sachetTitleView, sachetTitleText);
        }
        if ((13 & flags) != 0) {
            kd6.a(this.sachetCountView, numSachetText);
        }
    }

    public SachetFragmentBinding(DataBindingComponent bindingComponent, View root, LinearLayout logoLayout, RecyclerView contentRecyclerView, LinearLayout dotsLayout, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, logoLayout, contentRecyclerView, dotsLayout, firstTextView, secondTextView);
    }

    static {
        // Maps the logo, recycler and dots layout ids to binding indices 3, 4 and 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sachet_frag_logo, 3);
        viewsWithIds.put(R.id.sachet_content_recycler_view, 4);
        viewsWithIds.put(R.id.dots_layout, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, returning false for every one.
        return false;
    }
}
