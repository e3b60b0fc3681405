package com.torvolin.android.ui.activity.interfaces;

/** A screen with a navigation drawer that its fragments can lock and unlock. */
public interface DrawerLocker {
    void setDrawerEnabled(boolean enabled);
}
