/*
 * Binds a profile dialog layout that has no bound variables. Ten view ids are registered with
 * indexes in sViewsWithIds, and a single dirty bit only tracks whether a rebind is pending.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import com.torvolin.android.R;

public final class ProfileDialogBindingImpl extends ProfileDialogBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.profile_image, 1);
      sViewsWithIds.put(R.id.username_profile, 2);
      sViewsWithIds.put(R.id.dob_txt, 3);
      sViewsWithIds.put(R.id.gender_txt, 4);
      sViewsWithIds.put(R.id.signbylocker, 5);
      sViewsWithIds.put(R.id.cancel_image, 6);
      sViewsWithIds.put(R.id.force_update_message_tv, 7);
      sViewsWithIds.put(R.id.cancel_button, 8);
      sViewsWithIds.put(R.id.ok_delete_holder, 9);
      sViewsWithIds.put(R.id.textOK, 10);
   }

   public ProfileDialogBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // The flag is read under the same lock that executeBindings and invalidateAll use when
         // they write it.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so executing only clears the pending flag.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are handled, so field changes, like setVariable calls, are never
      // accepted.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
