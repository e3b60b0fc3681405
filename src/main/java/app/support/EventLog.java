/*
 * Keeps five independently created lists. The events list receives entries that addEvent builds
 * from an event code and its arguments, and the getters hand out the live lists, so callers see
 * and can change the stored contents.
 */
package app.support;

import java.util.ArrayList;

public class EventLog
{

    public final void addEvent(int event, Object... value)
    {
        // Each call appends a new entry, so the same event code can appear several times.
        EventEntry entry = new EventEntry(event, value);
        events.add(entry);
    }

    public boolean hasPendingEvents()
    {
        return !pendingEvents.isEmpty();
    }

    public boolean hasEvents()
    {
        return !events.isEmpty();
    }

    public ArrayList getPendingEvents()
    {
        return pendingEvents;
    }

    public ArrayList getEvents()
    {
        return events;
    }
    public final ArrayList listeners;
    public final ArrayList callbacks;
    public final ArrayList frames;
    public final ArrayList events;
    public final ArrayList pendingEvents;
    public int count;

    public EventLog()
    {
        listeners = new ArrayList();
        callbacks = new ArrayList();
        frames = new ArrayList();
        events = new ArrayList();
        pendingEvents = new ArrayList();
    }
}
