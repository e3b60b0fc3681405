/*
 * Copies four string LiveData fields of the view model into four text views. setViewModel and
 * LiveData changes each set a bit in mDirtyFlags and lead to a rebind request. executeBindings
 * then takes and clears those bits under the lock and re-reads only the fields whose bit, the view
 * model bit or the full-rebind bit is set. For each field it reads, it moves that field's observer
 * slot to the current LiveData and writes the value as text, so later value changes come back
 * through onFieldChange.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;

import in.gov.torvolin.viewmodels.IssuedDocDetailViewModel;

public class ActivityIssuedDocDetailBindingImpl extends ActivityIssuedDocDetailBinding {

  /**
   * Maps layout view ids to binding array indexes 5 to 12.
   */
  public static final SparseIntArray sViewsWithIds;

  // Bits 0-3: the four live data fields of the view model, bit 4: the view model, bit 5: full rebind.
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_holder, 5);
    sViewsWithIds.put(R.id.issued_doc_icon, 6);
    sViewsWithIds.put(R.id.value_name, 7);
    sViewsWithIds.put(R.id.last, 8);
    sViewsWithIds.put(R.id.value_agency, 9);
    sViewsWithIds.put(R.id.detail_data_container, 10);
    sViewsWithIds.put(R.id.value_date, 11);
    sViewsWithIds.put(R.id.value_uri, 12);
  }

  public ActivityIssuedDocDetailBindingImpl(Object _bindingComponent, View _root,
      LinearLayout detailLayout, ImageView issuedDocIcon, TextView dateText, TextView agencyText,
      TextView nameText, TextView uriText, ToolbarWithAppColorBinding toolbar,
      TextView valueAgency, TextView valueDate, TextView valueName, TextView valueUri) {
    // Only forwards the views; mDirtyFlags stays 0 until setViewModel or invalidateAll sets a bit.
    super(_bindingComponent, _root, detailLayout, issuedDocIcon, dateText, agencyText, nameText,
        uriText, toolbar, valueAgency, valueDate, valueName, valueUri);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 5 (0x20) is in every mask executeBindings tests (0x31,
        // 0x32, 0x34, 0x38), so earlier bits would add nothing.
        mDirtyFlags = 0x20L;
    }
    // Schedules executeBindings instead of running it inline.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including one set by a LiveData change that has not been bound yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration, and slot n sets bit
    // 1<<n. Ids outside 0 to 3 return false, so the base class schedules no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLiveErrorMessage((LiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelLiveName((LiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelLiveAgency((LiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelLiveDate((LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLiveErrorMessage(LiveData<java.lang.String> ViewModelLiveErrorMessage, int fieldId) {
    // fieldId 0 is what a LiveData observer reports when its value changes; returning true makes
    // the base class request a rebind, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLiveName(LiveData<java.lang.String> ViewModelLiveName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLiveAgency(LiveData<java.lang.String> ViewModelLiveAgency, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLiveDate(LiveData<java.lang.String> ViewModelLiveDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(IssuedDocDetailViewModel ViewModel) {
    // The field is written before the bit and the request so the coming rebind reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 lies in all four field masks, so a new model refreshes every text view; for example
        // 0x10 & 0x38 = 0x10.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(116);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: bits set while this pass runs are kept for the next
      // pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLiveUrintDataGetValue = null;
    java.lang.String viewModelLiveNameGetValue = null;
    // Read once into a local, so all four branches see the same model even if setViewModel runs
    // meanwhile.
    in.gov.torvolin.viewmodels.IssuedDocDetailViewModel viewModel = mViewModel;
    java.lang.String viewModelLiveAgencyGetValue = null;
    MutableLiveData<java.lang.String> viewModelLiveUrintData = null;
    MutableLiveData<java.lang.String> viewModelLiveName = null;
    MutableLiveData<java.lang.String> viewModelLiveAgency = null;
    MutableLiveData<java.lang.String> viewModelLiveDate = null;
    java.lang.String viewModelLiveDateGetValue = null;
    java.lang.String stringValueOfViewModelLiveUrintData = null;
    java.lang.String stringValueOfViewModelLiveName = null;
    java.lang.String stringValueOfViewModelLiveAgency = null;
    java.lang.String stringValueOfViewModelLiveDate = null;

    // 0x3f covers bits 0 to 5; zero means nothing changed and nothing is read.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is bits 0, 4 and 5. A change on slot 0 gives dirtyFlags 0x1: 0x1 & 0x31 = 0x1 runs
        // this branch, while 0x1 & 0x32 = 0 skips the name branch.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelLiveUrintData = viewModel.d;
                }
                // Runs even when viewModel is null, so slot 0 drops the observer on the previous
                // model's LiveData and, with a new model, watches the new one.
                updateLiveDataRegistration(0, (LiveData<?>) viewModelLiveUrintData);


                if (viewModelLiveUrintData != null) {
                    viewModelLiveUrintDataGetValue = viewModelLiveUrintData.getValue();
                }
                // a missing value is shown as the text "null"
                stringValueOfViewModelLiveUrintData = java.lang.String.valueOf(viewModelLiveUrintDataGetValue);
        }
        // Same steps for slot 1: field b feeds nameText.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelLiveName = viewModel.b;
                }
                updateLiveDataRegistration(1, (LiveData<?>) viewModelLiveName);


                if (viewModelLiveName != null) {
                    viewModelLiveNameGetValue = viewModelLiveName.getValue();
                }
                stringValueOfViewModelLiveName = java.lang.String.valueOf(viewModelLiveNameGetValue);
        }
        // Same steps for slot 2: field e feeds agencyText.
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelLiveAgency = viewModel.e;
                }
                updateLiveDataRegistration(2, (LiveData<?>) viewModelLiveAgency);


                if (viewModelLiveAgency != null) {
                    viewModelLiveAgencyGetValue = viewModelLiveAgency.getValue();
                }
                stringValueOfViewModelLiveAgency = java.lang.String.valueOf(viewModelLiveAgencyGetValue);
        }
        // Same steps for slot 3: field c feeds dateText.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelLiveDate = viewModel.c;
                }
                updateLiveDataRegistration(3, (LiveData<?>) viewModelLiveDate);


                if (viewModelLiveDate != null) {
                    viewModelLiveDateGetValue = viewModelLiveDate.getValue();
                }
                stringValueOfViewModelLiveDate = java.lang.String.valueOf(viewModelLiveDateGetValue);
        }
    }
    // Each write uses the same mask as its read above, and every mask lies inside 0x3f, so a
    // written string was always computed in this pass.
    if ((dirtyFlags & 0x38L) != 0) {

        TextViewBindingAdapter.setText(this.dateText, stringValueOfViewModelLiveDate);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        TextViewBindingAdapter.setText(this.agencyText, stringValueOfViewModelLiveAgency);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, stringValueOfViewModelLiveName);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.uriText, stringValueOfViewModelLiveUrintData);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((IssuedDocDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
