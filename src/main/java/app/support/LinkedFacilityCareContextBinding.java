/*
 * Binding for the linked-facility care-context layout with no bound variables. A static table
 * gives each of eight view ids an index. A single dirty-flag long records whether a rebind is
 * pending: requestRebind sets it and schedules, clearDirtyFlags resets it, and field changes never
 * mark anything.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public final class LinkedFacilityCareContextBinding extends BaseBinding2 {
   /**
    * Indices 1 to 8 follow the listed order; an id missing from the table looks up as
    * SparseIntArray's default of 0.
    */
   public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_ID_TO_INDEX.put(R.id.linked_facility_care_context_main_layout, 1);
      VIEW_ID_TO_INDEX.put(R.id.linked_facility_care_context_image_layout, 2);
      VIEW_ID_TO_INDEX.put(R.id.linked_facility_care_context_data_layout, 3);
      VIEW_ID_TO_INDEX.put(R.id.linked_facility_care_context_display, 4);
      VIEW_ID_TO_INDEX.put(R.id.linked_facility_care_context_reference_number, 5);
      VIEW_ID_TO_INDEX.put(R.id.linked_facility_create_date, 6);
      VIEW_ID_TO_INDEX.put(R.id.linked_facility_care_context_button_layout, 7);
      VIEW_ID_TO_INDEX.put(R.id.linked_facility_care_context_button, 8);
   }

   public LinkedFacilityCareContextBinding(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }

   @Override
   public final void clearDirtyFlags() {
      // Every read and write of dirtyFlags holds this object's monitor, so a request and a clear
      // from different threads cannot interleave mid-update.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void requestRebind() {
      synchronized(this) {
         // Plain assignment is enough, because 1 is the only flag value ever set.
         this.dirtyFlags = 1L;
      }

      this.scheduleRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false means no observed field ever triggers a rebind.
      return false;
   }
}
