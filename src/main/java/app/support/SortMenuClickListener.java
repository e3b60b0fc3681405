/*
 * Handles clicks in the sort popup menu of an UploadFragment. It shows the chosen item's title in
 * the binding's amountText, saves a sort key under DRIVE_SORTING in DLPreferenceManager, and then
 * asks the fragment to resort its file adapter.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.torvolin.android.R;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.upload.UploadFragment;

public final class SortMenuClickListener implements PopupMenu.OnMenuItemClickListener {
   public final UploadFragment owner;

   public SortMenuClickListener(UploadFragment owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      UploadFragment fragment = this.owner;
      AbstractHomeBinding binding = fragment.binding;
      // The fragment's binding must be set when an item is clicked; a null binding makes
      // checkNotNull throw before any preference is written.
      Intrinsics.checkNotNull(binding);
      // The title is shown before the id is checked, so even an unrecognised item's title ends up
      // in amountText.
      binding.amountText.setText(String.valueOf(item.getTitle()));
      int itemId = item.getItemId();
      // Each recognised id stores its own key before resortFileAdapter runs and reports the click
      // as handled; for example, menu_name_za stores sort_name_z_a.
      if (itemId == R.id.menu_recommended) {
         ((DLPreferenceManager)DLPreferenceManager.Companion.getInstance()).putString("DRIVE_SORTING", "sort_recommended");
         fragment.resortFileAdapter();
         return true;
      } else if (itemId == R.id.menu_name_az) {
         ((DLPreferenceManager)DLPreferenceManager.Companion.getInstance()).putString("DRIVE_SORTING", "sort_name_a_z");
         fragment.resortFileAdapter();
         return true;
      } else if (itemId == R.id.menu_name_za) {
         ((DLPreferenceManager)DLPreferenceManager.Companion.getInstance()).putString("DRIVE_SORTING", "sort_name_z_a");
         fragment.resortFileAdapter();
         return true;
      } else if (itemId == R.id.menu_date_new_old) {
         ((DLPreferenceManager)DLPreferenceManager.Companion.getInstance()).putString("DRIVE_SORTING", "sort_date_new_old");
         fragment.resortFileAdapter();
         return true;
      } else if (itemId == R.id.menu_date_old_new) {
         ((DLPreferenceManager)DLPreferenceManager.Companion.getInstance()).putString("DRIVE_SORTING", "sort_date_old_new");
         fragment.resortFileAdapter();
         return true;
      } else if (itemId == R.id.menu_size_high_low) {
         ((DLPreferenceManager)DLPreferenceManager.Companion.getInstance()).putString("DRIVE_SORTING", "sort_size_high_low");
         fragment.resortFileAdapter();
         return true;
      } else if (itemId == R.id.menu_size_low_high) {
         ((DLPreferenceManager)DLPreferenceManager.Companion.getInstance()).putString("DRIVE_SORTING", "sort_size_low_high");
         fragment.resortFileAdapter();
         return true;
      } else {
         ((DLPreferenceManager)DLPreferenceManager.Companion.getInstance()).putString("DRIVE_SORTING", "sort_recommended");
         fragment.resortFileAdapter();
         return false;
      }
   }
}
