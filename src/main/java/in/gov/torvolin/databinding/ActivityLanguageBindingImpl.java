/*
 * Binds three string LiveData fields of the view model to the title text, the bottom text and the
 * login button, and drives an included toolbar binding. The view model itself is observed in slot
 * 0, so both its property notifications and changes of each LiveData set bits in mDirtyFlags.
 * executeBindings reads and clears those bits, refreshes only the views they affect and always
 * ends by flushing the toolbar. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the toolbar, whose dirty state is kept in its own binding.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import in.gov.torvolin.views.localization.viewmodel.LanguageViewModel;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // Bit 0: view model, bit 1: toolbar, bits 2-4: the three live text fields, bit 5: full rebind.
  public long mDirtyFlags;

  static {
    // Nine binding slots; the view at index 1 contains an app_toolbar layout whose binding
    // occupies index 5.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    includes.setIncludes(1, new String[]{"app_toolbar"}, new int[]{5}, new int[]{R.layout.app_toolbar});
    sIncludes = includes;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.language_top_logo, 6);
    sViewsWithIds.put(R.id.language_recycler_view, 7);
    sViewsWithIds.put(R.id.language_bottom_layout, 8);
  }

  public ActivityLanguageBindingImpl(Object _bindingComponent, View _root,
      MaterialButton loginButton, AppBarLayout appBar, TextView titleText,
      RecyclerView languageRecyclerView, TextView bottomText, ShapeableImageView topLogo,
      AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, loginButton, appBar, titleText, languageRecyclerView,
        bottomText, topLogo, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 5 (0x20) is in every mask executeBindings tests; the toolbar is invalidated
        // separately because its flags live in its own binding.
        mDirtyFlags = 0x20L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included toolbar also counts as pending for this screen.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the view model registered in setViewModel, slot 1 the toolbar, and slots 2 to 4
    // the LiveData fields registered in executeBindings.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((in.gov.torvolin.views.localization.viewmodel.LanguageViewModel) object, fieldId);
        case 1 :
            return onChangeToolbar((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
        case 2 :
            return onChangeViewModelBottomText((MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelLoginText((MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelTitleText((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(in.gov.torvolin.views.localization.viewmodel.LanguageViewModel ViewModel, int fieldId) {
    // fieldId 0 sets bit 0, which all three field masks contain, so every text refreshes. The
    // other ids each set one field bit: 120 sets the bottom-text bit 2, 119 the title bit 4 and 49
    // the login bit 3. Unknown ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 120) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 119) {
      synchronized(this) {
                mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 49) {
      synchronized(this) {
                mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(in.gov.torvolin.databinding.AppToolbarBinding Toolbar, int fieldId) {
    // Sets bit 1, which no mask in executeBindings contains; the toolbar is flushed on every pass
    // anyway.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBottomText(MutableLiveData<java.lang.String> ViewModelBottomText, int fieldId) {
    // A LiveData value change here sets the same bit 2 that property id 120 sets on the view
    // model.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoginText(MutableLiveData<java.lang.String> ViewModelLoginText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(LanguageViewModel ViewModel) {
    // Moves slot 0 from the old model to the new one before the field is replaced, so
    // notifications from the old model no longer mark this binding dirty.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0 is in all three field masks (0x25, 0x29, 0x31), so a new model refreshes every
        // text.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(122);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner so its LiveData observers follow the same lifecycle.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; bits set during this pass wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBottomTextGetValue = null;
    java.lang.String viewModelLoginTextGetValue = null;
    in.gov.torvolin.views.localization.viewmodel.LanguageViewModel viewModel = mViewModel;
    MutableLiveData<java.lang.String> viewModelBottomText = null;
    MutableLiveData<java.lang.String> viewModelLoginText = null;
    java.lang.String viewModelTitleTextGetValue = null;
    MutableLiveData<java.lang.String> viewModelTitleText = null;

    // 0x3d is bits 0, 2, 3, 4 and 5; bit 1 is left out, so a toolbar-only change reads nothing
    // from the model.
    if ((dirtyFlags & 0x3dL) != 0) {


        // 0x25 is bits 0, 2 and 5. A title change alone sets 0x10: 0x10 & 0x25 = 0 skips this
        // branch, while 0x10 & 0x31 = 0x10 refreshes the title.
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelBottomText = viewModel.f;
                }
                // Points slot 2 at the current LiveData, or clears it when the model is null.
                updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<?>) viewModelBottomText);


                if (viewModelBottomText != null) {
                    viewModelBottomTextGetValue = viewModelBottomText.getValue();
                }
        }
        // Field d feeds the login button through slot 3.
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelLoginText = viewModel.d;
                }
                updateLiveDataRegistration(3, (androidx.lifecycle.LiveData<?>) viewModelLoginText);


                if (viewModelLoginText != null) {
                    viewModelLoginTextGetValue = viewModelLoginText.getValue();
                }
        }
        // Field e feeds the title through slot 4.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.e;
                }
                updateLiveDataRegistration(4, (androidx.lifecycle.LiveData<?>) viewModelTitleText);


                if (viewModelTitleText != null) {
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x29L) != 0) {

        // The same value serves as both hint and text; values are passed as they are, without
        // converting null to a string.
        this.loginButton.setHint(viewModelLoginTextGetValue);
        TextViewBindingAdapter.setText(this.loginButton, viewModelLoginTextGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGetValue);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        TextViewBindingAdapter.setText(this.bottomText, viewModelBottomTextGetValue);
    }
    // Runs on every pass whatever the flags, so the toolbar applies its own pending changes after
    // this binding's.
    this.toolbar.executePendingBindings();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((LanguageViewModel) variable);
            return true;
        }
        return false;
    }
}
