/*
 * Binds two text views to the statesItem and rootItems observable strings of BrowseViewModel.
 * Dirty bits record what changed: 1 for the view model, 2 for statesItem, 4 for rootItems and 8
 * for a full invalidation. onFieldChange sets these bits. executeBindings takes and clears them
 * under the lock, then refreshes only the affected text views.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public final class StateListBinding extends StateListBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.statewise_textview_container, 3);
      sViewsWithIds.put(R.id.state_recycler_view, 4);
   }

   public StateListBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton zoomIn, CircularRevealLinearLayout remove, RecyclerView delete, MaterialTextView zoomOut, CircularRevealLinearLayout mapView) {
      super(_bindingComponent, _root, zoomIn, remove, delete, zoomOut, mapView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BrowseViewModel viewModel = this.viewModel;
      String rootItemsValue = null;
      String statesItemValue;
      // Mask 15 covers every bit; 11 combines 8, 2 and 1 for statesItem, and 13 combines 8, 4 and
      // 1 for rootItems. If only statesItem changed, the flags are 2, so 2 & 11 is nonzero but 2 &
      // 13 is zero, and only statesItemText is set.
      if ((15L & dirtyFlags) != 0L) {
         if ((11L & dirtyFlags) != 0L) {
            ObservableString statesItem;
            if (viewModel != null) {
               statesItem = viewModel.statesItem;
            } else {
               statesItem = null;
            }

            // Registration slot 1 is pointed at the current statesItem, so later changes to it
            // reach onFieldChange as localFieldId 1; a null view model yields null text.
            this.updateRegistration(1, statesItem);
            if (statesItem != null) {
               statesItemValue = (String)statesItem.getValue();
            } else {
               statesItemValue = null;
            }
         } else {
            statesItemValue = null;
         }

         if ((13L & dirtyFlags) != 0L) {
            ObservableString rootItems;
            if (viewModel != null) {
               rootItems = viewModel.rootItems;
            } else {
               rootItems = null;
            }

            // Slot 2 likewise tracks the current rootItems, so its changes arrive as localFieldId
            // 2.
            this.updateRegistration(2, rootItems);
            if (rootItems != null) {
               rootItemsValue = (String)rootItems.getValue();
            }
         }
      } else {
         statesItemValue = null;
      }

      if ((13L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootItemsText, rootItemsValue);
      }

      if ((11L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statesItemText, statesItemValue);
      }

   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 8 belongs to both masks 11 and 13, so a full invalidation rewrites both texts.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the view model, slot 1 is statesItem and slot 2 is rootItems. fieldId 0 on a
      // slot marks that slot's own bit, while field ids 166 and 71 on the view model mark bits 2
      // and 4. Any other combination returns false and leaves the flags unchanged.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               ObservableString rootItems = (ObservableString)object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.mDirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            ObservableString statesItem = (ObservableString)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         BrowseViewModel viewModel = (BrowseViewModel)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }

         if (fieldId == 166) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               return true;
            }
         }

         if (fieldId == 71) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
               return true;
            }
         }
      }

      return false;
   }

    /**
     * setVariable accepts no variable and always returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
