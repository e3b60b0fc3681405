/*
 * Data binding for a credentials wallet screen that reads three string holders from the view model
 * into three TextViews. onFieldChange turns change notices into dirty bits under the instance
 * lock. executeBindings then takes and clears those bits together, re-registers each observed
 * holder, and updates only the views whose inputs changed. The constructor wires eleven views from
 * the root and starts with every bit set, so the first pass binds everything.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/**
 * Binds VCredentialsWalletViewModel text fields to the views. Dirty bits: 1 subTitle, 2 the view model itself, 4
 * headerQAns, 8 qAns, 16 rebind everything.
 */
public final class VcInfoBinding extends AbstractVcInfoBinding {
    /**
     * Maps view ids to slots 4 to 10 of the bindings array; slots 0 to 3 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every read and write holds the instance lock.
     */
    public long dirtyFlags;
    public final TextView mboundView2;

    public VcInfoBinding(DataBindingComponent component,  View root) {
        // mapBindings fills an 11-slot array from the view tree; the private constructor then
        // picks views by slot.
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private VcInfoBinding(DataBindingComponent component,  View root,  Object[] bindings) {
        super(component, root, (MaterialButton) bindings[3], (ImageView) bindings[6],
                (LinearLayout) bindings[9], (NestedScrollView) bindings[7],
                (LinearLayout) bindings[0], (RecyclerView) bindings[10],
                (Toolbar) bindings[4], (TextView) bindings[2]);
        // -1 sets all 64 bits, so the first executeBindings treats every input as changed.
        this.dirtyFlags = -1;
        this.headerQAnsView.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.subTitleView.setTag(null);
        setRootTag(root);
        g();
    }

    @Override
    public final void executeBindings() {
        long j;
        ValueHolder3 valueHolder3;
        synchronized (this) {
            // Takes a snapshot and resets under the lock; changes that arrive after this stay
            // pending for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VCredentialsWalletViewModel d = this.viewModel;
        String qAns = null;
        // 31 = 1 | 2 | 4 | 8 | 16; when none of these bits is set, nothing is refreshed.
        if ((j & 31) != 0) {
            String subTitle = null;
            // 19 = 16 | 2 | 1: subTitle is read again when it changed, when the view model
            // changed, or when everything was invalidated.
            if ((j & 19) != 0) {
                if (d != null) {
                    valueHolder3 = d.subTitle;
                } else {
                    valueHolder3 = null;
                }
                // Moves observer slot 0 onto the current holder, or off it when the view model is
                // null; slot 0 is case 0 in onFieldChange.
                updateLiveDataRegistration(0, valueHolder3);
                if (valueHolder3 != null) {
                    subTitle = (String)valueHolder3.getValue();
                }
                // String.valueOf turns a missing value into the text "null" instead of passing
                // null to the view.
                subTitle = String.valueOf(subTitle);
            }
            String headerQAns = null;
            // 22 = 16 | 4 | 2; the holder is observed in slot 2, which onFieldChange maps to bit
            // 4.
            if ((j & 22) != 0) {
                if (d != null) {
                    valueHolder3 = d.headerQAns;
                } else {
                    valueHolder3 = null;
                }
                updateLiveDataRegistration(2, valueHolder3);
                if (valueHolder3 != null) {
                    headerQAns = (String)valueHolder3.getValue();
                }
                headerQAns = String.valueOf(headerQAns);
            }
            // 26 = 16 | 8 | 2; the holder is observed in slot 3, which onFieldChange maps to bit
            // 8.
            if ((j & 26) != 0) {
                if (d != null) {
                    valueHolder3 = d.qAns;
                } else {
                    valueHolder3 = null;
                }
                updateLiveDataRegistration(3, valueHolder3);
                if (valueHolder3 != null) {
                    qAns = (String)valueHolder3.getValue();
                }
                qAns = String.valueOf(qAns);
            }
            // Views are written only after all values are read, each under the same mask that
            // computed its value.
            if ((j & 22) != 0) {
                LfRegularBindingAdapter.setText(this.headerQAnsView, headerQAns);
            }
            if ((j & 26) != 0) {
                LfRegularBindingAdapter.setText(this.mboundView2, qAns);
            }
            if ((j & 19) != 0) {
                LfRegularBindingAdapter.setText(this.subTitleView, subTitle);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 on its own is enough, because every mask in executeBindings includes it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Maps a slot and field id to a dirty bit and returns true only when a bit was set. In slot 1,
     * field id 0 sets bit 2, and ids 50, 49 and 9 set bits 8, 1 and 4. For example, id 50 sets bit
     * 8, which mask 26 picks up to refresh qAns.
     */
    @Override
    public final boolean onFieldChange(int index, Object index3, int index2) {
        ValueHolder3 valueHolder3;
        switch (index) {
            case 0:
                // Slot 0 is the subTitle holder registered in executeBindings, and only field id 0
                // marks it dirty.
                valueHolder3 = (ValueHolder3) index3;
                if (index2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                } else {
                    return false;
                }
            case 1:
                VCredentialsWalletViewModel d = (VCredentialsWalletViewModel) index3;
                if (index2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                } else if (index2 == 50) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                } else if (index2 == 49) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                } else if (index2 == 9) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                } else {
                    return false;
                }
            case 2:
                valueHolder3 = (ValueHolder3) index3;
                if (index2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                } else {
                    return false;
                }
            case 3:
                valueHolder3 = (ValueHolder3) index3;
                if (index2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                        return true;
                    }
                } else {
                    return false;
                }
            // Unknown slots report no change.
            default:
                return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.ll_no_credentials, 7);
        sViewsWithIds.put(R.id.fragment_vc_info, 8);
        sViewsWithIds.put(R.id.ll_credentials_list, 9);
        sViewsWithIds.put(R.id.rv_credentials, 10);
    }

    /**
     * Accepts no variable id; false tells the caller that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
