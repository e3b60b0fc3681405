/*
 * Plain mutable holder of four edge coordinates, five boolean flags, header and footer views, a
 * saved Bundle, and listener, item, menu and anchor references.
 */
package app.support;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public MenuListener listener;
    public int bottom;
    public MenuItemHolder item;
    public int top;
    public androidx.appcompat.view.menu.d menu;
    public boolean isExpanded;
    public int left;
    public Bundle savedState;
    public int right;
    public boolean isChecked;
    public boolean isVisible;
    public boolean isEnabled;
    public boolean isSelected;
    public ViewAnchor anchor;
    public View header;
    public View footer;
}
