/*
 * Binds six text views to six ObservableString fields of a NomineeViewModel through a dirty-bit
 * mask. A field change reaches onFieldChange, which sets that field's bit. executeBindings then
 * takes and clears the mask under the lock, re-registers each affected observable and copies its
 * current value into the matching text view. Bits 64 and 128 appear in every field's mask, so the
 * constructor's -1 and invalidateAll's 128 both refresh all six views. The eleven views found by
 * id are handed to the base class.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import in.gov.torvolin.viewmodels.NomineeViewModel;

public final class ProfileDetailBinding extends ProfileDetailBindingBase {
    /**
     * Maps layout ids to slots 7 to 17 of the array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit i, for i from 0 to 5, marks local field i as changed, and bits 64 and 128 force every
     * field; after construction it is read and updated under this object's lock.
     */
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.tv_initials, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_dob, 11);
        sViewsWithIds.put(R.id.tv_gender, 12);
        sViewsWithIds.put(R.id.tv_relation, 13);
        sViewsWithIds.put(R.id.tv_mobile, 14);
        sViewsWithIds.put(R.id.view_email, 15);
        sViewsWithIds.put(R.id.ll_email, 16);
        sViewsWithIds.put(R.id.tv_email, 17);
    }

    public ProfileDetailBinding(DataBindingComponent component, View view) {
        // Builds an 18-slot array: slots 0 to 6 hold the root layout and the six bound text views,
        // and slots 7 to 17 hold the views listed in sViewsWithIds.
        this(component, view, mapBindings(component, view, 18, null, sViewsWithIds));
    }

    // The bindings are mapped once and handed over, since the super call has to come first.
    private ProfileDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[16], (Toolbar) bindings[7], (TextView) bindings[11], (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[13], (View) bindings[15]);
        // -1 sets every bit, so the first executeBindings fills all six text views.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        // Clears the tag each bound view carried in the layout, now that the view is held in a
        // field; the root's tag is cleared the same way just above.
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.mboundView2 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.mboundView3 = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[4];
        this.mboundView4 = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[5];
        this.mboundView5 = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) bindings[6];
        this.mboundView6 = textView6;
        textView6.setTag(null);
        setRootTag(view);
        g();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        // The mask is taken and reset in one locked step, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null view model leaves every observable null, and each view then gets the text "null"
        // from String.valueOf.
        NomineeViewModel nomineeViewModel = this.mViewModel;
        // 255 covers every bit used here; an empty mask skips all work.
        if ((j & 255) != 0) {
            // 193 is 128 + 64 + 1. For example, after only view1Text changes the mask is 2, so
            // this test fails and only the 194 branch below runs.
            long j2 = j & 193;
            if (j2 != 0) {
                ObservableString observableString = nomineeViewModel != null ? nomineeViewModel.view4Text : null;
                // Local field 0 is view4Text; its later changes arrive in onFieldChange with i = 0
                // and set bit 1.
                updateRegistration(0, observableString);
                str = String.valueOf(observableString != null ? (String) observableString.getValue() : null);
            }
            long j3 = j & 194;
            if (j3 != 0) {
                ObservableString observableString2 = nomineeViewModel != null ? nomineeViewModel.view1Text : null;
                // Each of the six fields has its own slot from 0 to 5 and the bit 1 << slot; here
                // that is slot 1 and bit 2.
                updateRegistration(1, observableString2);
                str2 = String.valueOf(observableString2 != null ? (String) observableString2.getValue() : null);
            }
            long j4 = j & 196;
            if (j4 != 0) {
                ObservableString observableString3 = nomineeViewModel != null ? nomineeViewModel.view3Text : null;
                updateRegistration(2, observableString3);
                str3 = String.valueOf(observableString3 != null ? (String) observableString3.getValue() : null);
            }
            long j5 = j & 200;
            if (j5 != 0) {
                ObservableString observableString4 = nomineeViewModel != null ? nomineeViewModel.view5Text : null;
                updateRegistration(3, observableString4);
                str4 = String.valueOf(observableString4 != null ? (String) observableString4.getValue() : null);
            }
            long j6 = 208 & j;
            if (j6 != 0) {
                ObservableString observableString5 = nomineeViewModel != null ? nomineeViewModel.view6Text : null;
                updateRegistration(4, observableString5);
                str5 = String.valueOf(observableString5 != null ? (String) observableString5.getValue() : null);
            }
            long j7 = 224 & j;
            if (j7 != 0) {
                ObservableString observableString6 = nomineeViewModel != null ? nomineeViewModel.view2Text : null;
                updateRegistration(5, observableString6);
                String str7 = observableString6 != null ? (String) observableString6.getValue() : null;
                String str8 = String.valueOf(str7);
                str6 = str8;
            }
            // Views are written only after every value has been read, and each write is gated by
            // the same mask test as its read.
            if (j3 != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, str2);
            }
            if (j7 != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, str6);
            }
            if (j4 != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, str3);
            }
            if (j2 != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, str);
            }
            if (j5 != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, str4);
            }
            if (j6 != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, str5);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 128 alone is in all six masks, so the next pass refreshes
            // every view.
            this.mDirtyFlags = 128L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field slot from updateRegistration. Only a change id of 0 marks slot i,
        // by ORing in 1 << i, and returns true. Any other change id, or a slot above 5, returns
        // false and leaves the mask alone.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5 && i2 == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32;
                                }
                                return true;
                            }
                            return false;
                        } else if (i2 == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        } else {
                            return false;
                        }
                    } else if (i2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    } else {
                        return false;
                    }
                } else if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable: it returns false for every id, so mViewModel is not set through
        // this method.
        return false;
    }
}
