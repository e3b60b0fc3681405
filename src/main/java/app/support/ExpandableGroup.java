/*
 * Keeps a list of items and an expanded flag. setExpanded sets each item's active state to its
 * enabled flag AND the group's expanded flag, and calls an item's change listener only when that
 * item's active state actually flips.
 */
package app.support;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ExpandableGroup {
	public final ArrayList items = new ArrayList();
	public boolean expanded;
	public final CopyOnWriteArrayList listeners;

	public ExpandableGroup(boolean expanded) {
		this.expanded = expanded;
		this.listeners = new CopyOnWriteArrayList();
	}

	public final void setExpanded(boolean expanded) {
		this.expanded = expanded;
		for (EventHandler2 item : (ArrayList<EventHandler2>) items) {
			boolean active;
			if (item.enabled && expanded) {
				active = true;
			} else {
				active = false;
			}
			// Items whose state is unchanged are skipped, so listeners fire only on real
			// transitions.
			if (item.active == active) {
				continue;
			}
			item.active = active;
			ListenerRef listenerRef = item.listenerRef;
			if (listenerRef != null) {
				ChangeListener listener = (ChangeListener) listenerRef.listener;
				if (listener != null) {
					listener.onChanged();
				}
			}
		}
	}

	public abstract void notifyChanged();
}
