/*
 * Pushes two button labels from a VCredentialsWalletViewModel onto the layout's buttons. Change
 * notices arrive in onFieldChange, which sets bits in dirtyFlags and reports whether a rebind is
 * needed. executeBindings takes and clears those bits under the lock, observes the current label
 * holders again, and sets text only on the buttons whose bits were set. invalidateAll sets the
 * rebind-all bit and requests a rebind. setVariable accepts no variables.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

public final class PdfCredentialBinding extends PdfCredentialBindingBase {
    /**
     * Pairs five layout view IDs with the indices 3 through 7; this class only fills the table.
     */
    public static final SparseIntArray viewIdToIndex;
    // Bits: 1 = second button text, 2 = view model, 4 = first button text, 8 = rebind all
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.title_text, 4);
        sparseIntArray.put(R.id.iv_delete, 5);
        sparseIntArray.put(R.id.cardView, 6);
        sparseIntArray.put(R.id.pdfView, 7);
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change flagged while the rest of
            // this method runs sets a fresh bit for the next pass and is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VCredentialsWalletViewModel vcViewModel = this.viewModel;
        str = null;
        // Mask 15 covers all four bits. If none is set, both labels stay null, and the checks
        // below skip both setText calls.
        if ((15 & j) != 0) {
            // Mask 11 is 1|2|8, so the second label is read again when its holder changes, when
            // the view model changes, or on a full rebind. Example: dirtyFlags 2 passes both 11
            // and 14, so both labels refresh.
            if ((j & 11) != 0) {
                ValueHolder3 valueHolder3 = vcViewModel != null ? vcViewModel.secondButtonText : null;
                // Observes this holder as local field 0, or stops observing when it is null; its
                // later changes come back to onFieldChange as fieldId 0.
                updateLiveDataRegistration(0, valueHolder3);
                str2 = valueHolder3 != null ? (String) valueHolder3.getValue() : null;
            } else {
                str2 = null;
            }
            // Mask 14 is 2|4|8, so the first label refreshes on its own holder's change, on a view
            // model change, or on a full rebind.
            if ((j & 14) != 0) {
                ValueHolder3 valueHolder32 = vcViewModel != null ? vcViewModel.firstButtonText : null;
                updateLiveDataRegistration(2, valueHolder32);
                if (valueHolder32 != null) {
                    str = (String) valueHolder32.getValue();
                }
            }
        } else {
            str2 = null;
        }
        if ((14 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, str);
        }
        if ((j & 11) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, str2);
        }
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
            // The value is assigned rather than OR'd, because bit 8 alone already passes every
            // mask in executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int i) {
        // fieldId 0 is the second label's holder and sets bit 1; fieldId 2 is the first label's
        // holder and sets bit 4. For fieldId 1, the view model, property id 0 sets bit 2, 10 sets
        // bit 4 and 134 sets bit 1. Any other combination returns false, and no rebind is
        // scheduled.
        if (fieldId == 0) {
            ValueHolder3 valueHolder3 = (ValueHolder3) obj;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (fieldId != 1) {
            if (fieldId == 2) {
                ValueHolder3 valueHolder32 = (ValueHolder3) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            }
        } else {
            VCredentialsWalletViewModel vcViewModel = (VCredentialsWalletViewModel) obj;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            if (i == 10) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            if (i == 134) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    public PdfCredentialBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, LinearLayout linearLayout, PDFView pDFView, Toolbar toolbar) {
        super(dataBindingComponent, view, materialButton, materialButton2, imageView, linearLayout, pDFView, toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so nothing can be set through this path.
        return false;
    }
}
