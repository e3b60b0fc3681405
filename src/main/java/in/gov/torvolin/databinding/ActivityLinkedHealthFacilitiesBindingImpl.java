/*
 * Builds itself from a layout root: the base class maps tagged and id-bearing views into a 12-slot
 * array, and the private constructor hands chosen entries to the base fields. Two labels from the
 * view model are then bound, one into the retry button and one into a text view held only here.
 * The view model is observed in slot 1 and the included toolbar in slot 0; their notifications set
 * bits in mDirtyFlags. executeBindings reads and clears the bits, refreshes the labels that need
 * it and always runs the toolbar's bindings.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;

public class ActivityLinkedHealthFacilitiesBindingImpl extends ActivityLinkedHealthFacilitiesBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // Bit 0: toolbar, bit 1: view model, bits 2-3: view model texts, bit 4: full rebind.
  public long mDirtyFlags = -1L;

  public final TextView mboundView2;

  static {
    // Twelve slots; the view at index 1, the app bar, includes app_toolbar, whose binding lands at
    // index 4.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    includes.setIncludes(1, new String[]{"app_toolbar"}, new int[]{4}, new int[]{R.layout.app_toolbar});
    sIncludes = includes;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linked_health_facilities_title_layout, 5);
    sViewsWithIds.put(R.id.linked_health_facilities_abha_address, 6);
    sViewsWithIds.put(R.id.linked_health_facilities_abha_image_container, 7);
    sViewsWithIds.put(R.id.linked_health_facilities_abha_image, 8);
    sViewsWithIds.put(R.id.linked_health_facilities_recycler_view_container, 9);
    sViewsWithIds.put(R.id.linked_health_facilities_recycler_view, 10);
    sViewsWithIds.put(R.id.linked_health_facilities_button_layout, 11);
  }

  public ActivityLinkedHealthFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and fills the array using binding tags, the include
    // table and the id table; the private constructor then picks entries by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityLinkedHealthFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[6]
      , (CircularRevealLinearLayout) bindings[7]
      , (AppBarLayout) bindings[1]
      , (MaterialButton) bindings[3]
      , (RecyclerView) bindings[10]
      , (CircularRevealLinearLayout) bindings[9]
      , (AppToolbarBinding) bindings[4]
      , (ConstraintLayout) bindings[0]
      );
    // These tags were only needed by mapBindings to place the views; clearing them frees the tag
    // of each bound view.
    this.appBar.setTag(null);
    this.retryButton.setTag(null);
    ViewDataBinding toolbarBinding = this.toolbar;
    if (toolbarBinding != null) {
        // Marks the toolbar as a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(toolbarBinding);
    }
    this.root.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Links this binding to its root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is in both label masks, 0x1a and 0x16.
        mDirtyFlags = 0x10L;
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
        case 1 :
            return onChangeViewModel((in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(in.gov.torvolin.databinding.AppToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel ViewModel, int fieldId) {
    // fieldId 0 sets bit 1, which both label masks contain. Id 124 sets bit 2, which refreshes
    // only the text view, and 123 sets bit 3, which refreshes only the retry button; other ids
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 124) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 123) {
      synchronized(this) {
                mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(LoginAbhaViewModel ViewModel) {
    // Slot 1 moves from the old model to the new one, so only the current model's notifications
    // reach onFieldChange.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(236);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLiveRetryText = null;
    java.lang.String viewModelLiveLinkedHealthFacilitiesText = null;
    in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel viewModel = mViewModel;

    // 0x1e is bits 1 to 4; the toolbar bit 0 is left out, so a toolbar-only change reads no
    // labels.
    if ((dirtyFlags & 0x1eL) != 0) {



        // 0x1a is bits 1, 3 and 4. Property id 123 sets 0x8: 0x8 & 0x1a = 0x8 refreshes the
        // button, while 0x8 & 0x16 = 0 leaves the text view alone.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // Labels come from plain getters with no LiveData registration, so later
                    // changes reach the views only through the model's property notifications on
                    // slot 1.
                    viewModelLiveRetryText = viewModel.getLinkNewFacilityLabel();
                }
        }

        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    viewModelLiveLinkedHealthFacilitiesText = viewModel.getLinkedFacilitiesLabel();
                }
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.retryButton, viewModelLiveRetryText);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, viewModelLiveLinkedHealthFacilitiesText);
    }
    // Runs on every pass, whatever this binding's flags.
    executeBindingsOn(this.toolbar);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((LoginAbhaViewModel) variable);
            return true;
        }
        return false;
    }
}
