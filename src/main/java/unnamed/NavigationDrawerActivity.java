package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

/** Drawer handling shared by the drawer screens. */
public final class NavigationDrawerActivity {
    private NavigationDrawerActivity() {
    }

    /** Marks the tapped entry and closes the drawer that holds the list. */
    public static class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        public DrawerItemClickListener(Object owner) {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (parent instanceof ListView) {
                ((ListView) parent).setItemChecked(position, true);
            }
            View v = parent;
            while (v != null && !(v instanceof DrawerLayout)) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null) {
                ((DrawerLayout) v).closeDrawers();
            }
        }
    }
}
