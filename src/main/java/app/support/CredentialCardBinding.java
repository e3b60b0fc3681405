/*
 * Data binding for a credential card that puts a VCredentialsWalletViewModel's title, label, value
 * and expiry holders into four text views. mDirtyFlags is a bit set: 1 is for local field 0, 2 for
 * title, 4 for label, 8 for value, 16 for expiry, and 32 for a full rebind. onFieldChange and
 * invalidateAll only set bits. executeBindings takes the bits and clears them under the lock,
 * re-observes the holders whose bits are set, and writes only the matching text views.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public final class CredentialCardBinding extends VcCredentialsBinding {
    /**
     * Maps layout view ids to their slots in the bindings array for views the layout does not tag;
     * these are slots 5 through 11.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView tvExpiry;
    public final TextView tvLabel;
    public final TextView tvValue;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.tvCredentialTitle, 6);
        sparseIntArray.put(R.id.cardView, 7);
        sparseIntArray.put(R.id.top_line, 8);
        sparseIntArray.put(R.id.iv_qr, 9);
        sparseIntArray.put(R.id.iv_expired, 10);
        sparseIntArray.put(R.id.tv_timer, 11);
    }

    public CredentialCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 12 is the size of the bindings array, covering slots 0 through 11 that the constructor
        // below reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private CredentialCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass receives slots 10, 9, 0, 1, 5, 6 and 11 in that order; slots 2 to 4 stay
        // with this class.
        super(dataBindingComponent, view, (ImageView) bindings[10], (ImageView) bindings[9], (LinearLayout) bindings[0], (TextView) bindings[1], (Toolbar) bindings[5], (TextView) bindings[6], (TextView) bindings[11]);
        // Set to all ones first; invalidateAll at the end replaces this with 32 before the first
        // rebind is requested.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[2];
        this.tvLabel = textView;
        // Clearing the tag removes the marker the layout placed on each bound view.
        textView.setTag(null);
        TextView valueView = (TextView) bindings[3];
        this.tvValue = valueView;
        valueView.setTag(null);
        TextView expiryView = (TextView) bindings[4];
        this.tvExpiry = expiryView;
        expiryView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String expiry;
        String title;
        String label;
        String value;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VCredentialsWalletViewModel viewModel = this.mViewModel;
        // 63 is the union of all six bits, so any pending change enters this block.
        if ((dirtyFlags & 63) != 0) {
            // 35 is 32, 2 and 1, so a full rebind, a title change or a local field 0 change
            // re-reads the title. For example, flags 4 (label only) gives 4 & 35 = 0, and the
            // title is skipped.
            if ((dirtyFlags & 35) != 0) {
                ValueHolder3 titleHolder = viewModel != null ? viewModel.title : null;
                // Registering under id 1 makes later title changes reach onFieldChange as local
                // field 1; with a null view model, no holder is observed under that id.
                updateLiveDataRegistration(1, titleHolder);
                if (titleHolder != null) {
                    title = (String) titleHolder.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 37 is 32, 4 and 1, which gates the label.
            if ((dirtyFlags & 37) != 0) {
                ValueHolder3 labelHolder = viewModel != null ? viewModel.label : null;
                updateLiveDataRegistration(2, labelHolder);
                if (labelHolder != null) {
                    label = (String) labelHolder.getValue();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            // 41 is 32, 8 and 1, which gates the value.
            if ((dirtyFlags & 41) != 0) {
                ValueHolder3 valueHolder = viewModel != null ? viewModel.value : null;
                updateLiveDataRegistration(3, valueHolder);
                if (valueHolder != null) {
                    value = (String) valueHolder.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            // 49 is 32, 16 and 1, which gates the expiry.
            if ((dirtyFlags & 49) != 0) {
                ValueHolder3 expiryHolder = viewModel != null ? viewModel.expiry : null;
                updateLiveDataRegistration(4, expiryHolder);
                if (expiryHolder != null) {
                    expiry = (String) expiryHolder.getValue();
                } else {
                    expiry = null;
                }
            } else {
                expiry = null;
            }
        } else {
            // With no bits set these nulls are never written, because every mask below also fails.
            expiry = null;
            title = null;
            label = null;
            value = null;
        }
        // Views are written under the same masks, so only text whose bits were set is touched.
        if ((dirtyFlags & 37) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, label);
        }
        if ((dirtyFlags & 41) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
        if ((dirtyFlags & 49) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiry, expiry);
        }
        if ((dirtyFlags & 35) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit at all counts as a pending binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 32; because each mask includes 32, all four text
            // views are rebound.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 1 to 4 are the holders registered in executeBindings, and fieldId 0 means
        // the holder's value changed. For example, an expiry change arrives as local 4 with field
        // 0, sets bit 16, matches mask 49, and rebinds only tvExpiry.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4 && fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        }
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 191) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable, so it returns false for every id and never sets mViewModel.
        return false;
    }
}
