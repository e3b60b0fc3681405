/*
 * Implements the upload document binding without any expression-bound views, so a pass only clears
 * the dirty bits and runs the included toolbar binding. Changes to the toolbar binding and to the
 * view model arrive at local slots 0 and 1 and set bits 0x1 and 0x2. invalidateAll sets 0x4, but
 * executeBindings reads none of these bits.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvolin.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import in.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel;

public class ActivityAbhaUploadDocumentBindingImpl extends ActivityAbhaUploadDocumentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 holds the included app_toolbar, with its binding at slot 2 of a 5-entry array; views
    // found by id take slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] {"app_toolbar"}, new int[] {2}, new int[] {R.layout.app_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abha_upload_document_container, 3);
    sViewsWithIds.put(R.id.abha_upload_fragment_container_frame_layout, 4);
  }

  /* flag mapping
      flag 0 (0x1L): toolbarBinding
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): rebind all
  flag mapping end*/
  public long mDirtyFlags;

  /**
   * Sets only the rebind-all bit, and invalidates the toolbar binding as well.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((in.gov.torvolin.databinding.AppToolbarBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((in.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarBinding(AppToolbarBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x2; any other property id returns false.
   */
  private boolean onChangeViewModel(AbhaUploadDocumentViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The bits are cleared without being read, so every pass does the same thing: forward to the
   * toolbar binding.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarBinding);
  }

  /**
   * The views are passed in directly. mDirtyFlags starts at 0 and invalidateAll is not called
   * here, so nothing is pending until invalidateAll runs or a field changes.
   */
  public ActivityAbhaUploadDocumentBindingImpl(Object bindingComponent, View root, AppBarLayout appBar,
      AppToolbarBinding toolbarBinding, ConstraintLayout contentContainer,
      CircularRevealFrameLayout contentDrawer) {
    super(bindingComponent, root, appBar, toolbarBinding, contentContainer, contentDrawer);
  }

    /**
     * Returns false for every id, so no variable can be bound through setVariable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
