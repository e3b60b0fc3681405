/*
 * Keeps the present-credential screen's title and three text lines in step with four string
 * LiveData on a VCredentialsWalletViewModel. setViewModel and onFieldChange set bits in dirtyFlags
 * and request a rebind; executeBindings takes and clears those bits, re-reads only the LiveData
 * that changed and writes just the matching views. Bit 0x1 is the view model, 0x2 to 0x10 are the
 * four LiveData and 0x20 is a full invalidation, so each view's mask is its own bit plus 0x21.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

@SuppressWarnings("unchecked")
public class ActivityPresentVcBindingImpl extends ActivityPresentVcBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Views with ids but no expressions take slots 5 to 11 after the bound views at 0 to 4;
        // mapBindings is given 12 slots and no included layouts.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.torvolin.android.R.id.toolbar,5);
        viewIdMap.put(com.torvolin.android.R.id.tvCredentialTitle,6);
        viewIdMap.put(com.torvolin.android.R.id.cardView,7);
        viewIdMap.put(com.torvolin.android.R.id.top_line,8);
        viewIdMap.put(com.torvolin.android.R.id.iv_qr,9);
        viewIdMap.put(com.torvolin.android.R.id.iv_expired,10);
        viewIdMap.put(com.torvolin.android.R.id.tv_timer,11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    public ActivityPresentVcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ActivityPresentVcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass fields by slot: imageLeft is the iv_expired view (10), imageRight the iv_qr
        // view (9), container the root (0), titleText slot 1, toolbar slot 5, validityLabel the
        // tvCredentialTitle view (6) and subtitleText the tv_timer view (11).
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 2 to 4 are the three bound text lines; their mapping tags are cleared like those
        // of the other bound views.
        this.firstText = (android.widget.TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[4];
        this.thirdText.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and reset under the lock so a change arriving during this pass is kept for the
        // next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        VCredentialsWalletViewModel model = viewModel;
        String titleValue;
        String secondValue;
        String thirdValue;
        String firstValue;
        // 0x3f covers every bit. Example: the expiry-notice LiveData fires, onFieldChange sets
        // 0x10 and dirty is 0x10; only the 0x31 test passes, so thirdText alone is re-read and
        // rewritten.
        if ((0x3fL & dirty) != 0L) {
            if ((dirty & 0x23L) != 0L) {
                MutableLiveData title = model != null ? model.getPresentCredentialsTitle() : null;
                // Registration moves the observer to the current LiveData or, with no view model,
                // drops it and leaves the value null.
                updateLiveDataRegistration(1, title);
                titleValue = title != null ? (String) title.getValue() : null;
            } else {
                titleValue = null;
            }
            if ((dirty & 0x25L) != 0L) {
                // The presentation-QR LiveData's string is shown as plain text in firstText.
                MutableLiveData firstLine = model != null ? model.getCredentialPresentationQr() : null;
                updateLiveDataRegistration(2, firstLine);
                firstValue = firstLine != null ? (String) firstLine.getValue() : null;
            } else {
                firstValue = null;
            }
            if ((dirty & 0x29L) != 0L) {
                MutableLiveData secondLine = model != null ? model.getCredentialPresentationHint() : null;
                updateLiveDataRegistration(3, secondLine);
                secondValue = secondLine != null ? (String) secondLine.getValue() : null;
            } else {
                secondValue = null;
            }
            if ((dirty & 0x31L) != 0L) {
                MutableLiveData thirdLine = model != null ? model.getQrExpiryNotice() : null;
                updateLiveDataRegistration(4, thirdLine);
                thirdValue = thirdLine != null ? (String) thirdLine.getValue() : null;
            } else {
                thirdValue = null;
            }
        } else {
            thirdValue = null;
            titleValue = null;
            secondValue = null;
            firstValue = null;
        }
        // Each write uses the same mask as its read, so a value skipped above is never written as
        // null.
        if ((0x25L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, firstValue);
        }
        if ((0x29L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, secondValue);
        }
        if ((0x31L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.thirdText, thirdValue);
        }
        if ((dirty & 0x23L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags decide.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in all four view masks, so the next pass rebinds every line.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model: fieldId 0 marks 0x1 and every line is re-read, while ids 62,
        // 161, 231 and 232 mark the title, first, second and third line bits, and any other id
        // returns false. Slots 1 to 4 are the LiveData and mark their own bit on any value change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                } else if (fieldId == 62) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                } else if (fieldId == 161) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else if (fieldId == 231) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                } else if (fieldId == 232) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    return false;
                }
                return true;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(@Nullable VCredentialsWalletViewModel viewModel) {
        // Registering at slot 0 moves property-change listening to the new model before it is
        // stored; bit 0x1 then forces all four lines to be re-read.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; other ids return false and a value of the wrong
        // type fails the cast.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((VCredentialsWalletViewModel) variable);
            return true;
        }
        return false;
    }
}
