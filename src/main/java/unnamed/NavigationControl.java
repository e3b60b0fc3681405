package unnamed;

import com.torvolin.android.ui.activity.interfaces.DrawerLocker;

/** What a screen with a navigation drawer lets its fragments switch (a fragment's DrawerLocker call locks the drawer). */
public interface NavigationControl extends DrawerLocker {
    void setHomeButtonVisible(boolean value);

    void setNavigationEnabled(boolean value);

    @Override
    default void setDrawerEnabled(boolean enabled) {
        setNavigationEnabled(enabled);
    }
}
