/*
 * Binds a record screen: eight observable strings on an AbhaUploadDocumentViewModel are shown in
 * eight TextViews. A change arrives through onFieldChange, which sets one bit in dirtyFlags for
 * that field. executeBindings later takes and clears those bits under the object lock and rewrites
 * only the views whose bits are set. updateRegistration, called inside executeBindings, links each
 * observable to its local field id, so a bind pass must run before any field change can be
 * reported. invalidateAll forces a full refresh through bit 512.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel;

public final class RecordInfoBinding extends BindingBase2 {
    /**
     * Maps layout view ids that carry no binding expression to their slot in the bindings array;
     * it is filled once in the static block.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    /**
     * Pending-update bits are 1 name, 2 heading, 4 issuedOn, 8 subheading, 16 issuedBy, 32 number,
     * 64 docType and 128 status, and 256 and 512 appear in every mask. The start value of -1 sets
     * every bit, so the first executeBindings fills all views.
     */
    public long dirtyFlags = -1L;
    public final TextView tvIssuedBy;
    public final TextView tvStatus;
    public final TextView tvName;
    public final TextView tvIssuedOn;
    public final TextView tvDocType;
    public final TextView tvNumber;


    public RecordInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and fills an 18-entry array: tagged views by
        // their tag index, the others through ID_TO_INDEX.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, ID_TO_INDEX));
    }

    private RecordInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the shared views by slot; each cast throws ClassCastException if
        // the layout puts a different widget type in that slot.
        super(bindingComponent, root, (MaterialButton) bindings[8], (ImageView) bindings[16], (LinearLayout) bindings[15], (LinearLayout) bindings[14], (LinearLayout) bindings[0], (RelativeLayout) bindings[12], (Spinner) bindings[11], (TextView) bindings[1], (TextView) bindings[13], (TextView) bindings[17]);
        // Clearing the tag removes the layout's binding marker from each view once it has been
        // captured in a field.
        this.tvHeading.setTag(null);
        this.tvIssuedBy = (TextView) bindings[2];
        this.tvIssuedBy.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvIssuedOn = (TextView) bindings[5];
        this.tvIssuedOn.setTag(null);
        this.tvDocType = (TextView) bindings[6];
        this.tvDocType.setTag(null);
        this.tvNumber = (TextView) bindings[7];
        this.tvNumber.setTag(null);
        this.llRoot.setTag(null);
        this.tvSubheading.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        g();
    }

    static {
        // Slots 0 to 8 come from tagged views; these nine untagged ids take slots 9 to 17, which
        // fits the 18-slot array.
        ID_TO_INDEX.put(R.id.toolbar, 9);
        ID_TO_INDEX.put(R.id.rv_record_info, 10);
        ID_TO_INDEX.put(R.id.sp_record_info, 11);
        ID_TO_INDEX.put(R.id.rv_record_date, 12);
        ID_TO_INDEX.put(R.id.tv_date, 13);
        ID_TO_INDEX.put(R.id.ll_upload, 14);
        ID_TO_INDEX.put(R.id.ll_file_name, 15);
        ID_TO_INDEX.put(R.id.iv_cross, 16);
        ID_TO_INDEX.put(R.id.tv_file_name, 17);
    }

    /**
     * Reads each observable whose bit is set, then writes each changed text in a second pass, so a
     * view is touched only when its value may have changed.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // The bits are read and cleared as one step under the lock: a change arriving after this
        // sets fresh bits and is handled on the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model comes from the inherited field; when it is null every observable stays
        // null and each selected view gets null text.
        AbhaUploadDocumentViewModel model = this.viewModel;
        String statusText = null;
        String nameText;
        String headingText;
        String issuedOnText;
        String subheadingText;
        String issuedByText;
        String numberText;
        String docTypeText;
        // 0x3ff covers all ten bits; if none is set every text is null, and since each setter
        // below needs one of these bits, no view is written.
        if ((0x3ffL & flags) != 0L) {
            // Each mask pairs one field bit with 0x300. Example: after only the name changes,
            // flags is 0x1, so 0x301 matches and tvName is refreshed, while masks 0x302 to 0x380
            // give 0 and those views are skipped.
            if ((flags & 0x301L) != 0L) {
                ObservableString name = null;
                if (model != null) {
                    name = model.name;
                }
                // Registers the name observable as local field 0, replacing any earlier
                // registration for that id, so its later changes reach onFieldChange with id 0; a
                // null observable only unregisters.
                updateRegistration(0, name);
                if (name != null) {
                    nameText = (String) name.getValue();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((flags & 0x302L) != 0L) {
                ObservableString heading = null;
                if (model != null) {
                    heading = model.heading;
                }
                // Local field 1 is the heading; ids 0 to 7 here must match the cases in
                // onFieldChange.
                updateRegistration(1, heading);
                if (heading != null) {
                    headingText = (String) heading.getValue();
                } else {
                    headingText = null;
                }
            } else {
                headingText = null;
            }
            if ((flags & 0x304L) != 0L) {
                ObservableString issuedOn = null;
                if (model != null) {
                    issuedOn = model.issuedOn;
                }
                updateRegistration(2, issuedOn);
                if (issuedOn != null) {
                    issuedOnText = (String) issuedOn.getValue();
                } else {
                    issuedOnText = null;
                }
            } else {
                issuedOnText = null;
            }
            if ((flags & 0x308L) != 0L) {
                ObservableString subheading = null;
                if (model != null) {
                    subheading = model.subheading;
                }
                updateRegistration(3, subheading);
                if (subheading != null) {
                    subheadingText = (String) subheading.getValue();
                } else {
                    subheadingText = null;
                }
            } else {
                subheadingText = null;
            }
            if ((flags & 0x310L) != 0L) {
                ObservableString issuedBy = null;
                if (model != null) {
                    issuedBy = model.issuedBy;
                }
                updateRegistration(4, issuedBy);
                if (issuedBy != null) {
                    issuedByText = (String) issuedBy.getValue();
                } else {
                    issuedByText = null;
                }
            } else {
                issuedByText = null;
            }
            if ((flags & 0x320L) != 0L) {
                ObservableString number = null;
                if (model != null) {
                    number = model.number;
                }
                updateRegistration(5, number);
                if (number != null) {
                    numberText = (String) number.getValue();
                } else {
                    numberText = null;
                }
            } else {
                numberText = null;
            }
            if ((flags & 0x340L) != 0L) {
                ObservableString docType = null;
                if (model != null) {
                    docType = model.docType;
                }
                updateRegistration(6, docType);
                if (docType != null) {
                    docTypeText = (String) docType.getValue();
                } else {
                    docTypeText = null;
                }
            } else {
                docTypeText = null;
            }
            if ((flags & 0x380L) != 0L) {
                ObservableString status = null;
                if (model != null) {
                    status = model.status;
                }
                // When this mask misses, statusText keeps the null it was declared with, so the
                // result matches the other branches.
                updateRegistration(7, status);
                if (status != null) {
                    statusText = (String) status.getValue();
                }
            }
        } else {
            statusText = null;
            nameText = null;
            headingText = null;
            issuedOnText = null;
            subheadingText = null;
            issuedByText = null;
            numberText = null;
            docTypeText = null;
        }
        // Writes happen only after all reads, and each uses the same mask as its read, so a value
        // read as null is never written to a view that did not change.
        if ((flags & 0x302L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, headingText);
        }
        if ((flags & 0x310L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssuedBy, issuedByText);
        }
        if ((flags & 0x380L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
        if ((flags & 0x301L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        if ((flags & 0x304L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssuedOn, issuedOnText);
        }
        if ((flags & 0x340L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocType, docTypeText);
        }
        if ((flags & 0x320L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, numberText);
        }
        if ((flags & 0x308L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubheading, subheadingText);
        }
    }

    /**
     * Reports pending work while any bit is left, including the initial -1 before the first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 512 is included in every mask in executeBindings, so the next pass rereads all eight
     * observables and rewrites every view; the assignment replaces the bits, and 512 already
     * covers the ones it drops.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration: 0 is name and 7 is status, and any
     * other id returns false without marking anything.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        switch (localFieldId) {
            case 0:
                return onChangeName((ObservableString) obj, index);
            case 1:
                return onChangeHeading((ObservableString) obj, index);
            case 2:
                return onChangeIssuedOn((ObservableString) obj, index);
            case 3:
                return onChangeSubheading((ObservableString) obj, index);
            case 4:
                return onChangeIssuedBy((ObservableString) obj, index);
            case 5:
                return onChangeNumber((ObservableString) obj, index);
            case 6:
                return onChangeDocType((ObservableString) obj, index);
            case 7:
                return onChangeStatus((ObservableString) obj, index);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole observable changed, and any other id is ignored; returning true
     * tells data binding that a rebind is needed.
     */
    private boolean onChangeName(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 only matches mask 0x301, so just tvName is refreshed on the next pass.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeading(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 only matches mask 0x302, which refreshes tvHeading.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIssuedOn(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 only matches 0x304, which refreshes tvIssuedOn.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSubheading(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 only matches 0x308, which refreshes tvSubheading.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeIssuedBy(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 only matches 0x310, which refreshes tvIssuedBy.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeNumber(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 only matches 0x320, which refreshes tvNumber.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeDocType(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64 only matches 0x340, which refreshes tvDocType.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeStatus(ObservableString observableString, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 128 only matches 0x380, which refreshes tvStatus.
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Returns false for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
