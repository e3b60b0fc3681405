package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

/** The web sign-in sheet's toolbar menu: its item closes the sheet. */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    private final DialogFragment sheet;

    public ToolbarMenuListener(DialogFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        sheet.dismiss();
        return true;
    }
}
