/*
 * Holds one edit-list entry: segment duration, media time and media rate, with a reference back to
 * its EditListBox.
 */
package app.support;

import com.coremedia.iso.boxes.EditListBox;

public final class EditListEntry {
    public EditListBox box;
    public long segmentDuration;
    public long mediaTime;
    public double mediaRate;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EditListEntry.class != obj.getClass()) {
            return false;
        }
        EditListEntry editListEntry = (EditListEntry) obj;
        // Equality compares only mediaTime and segmentDuration, so entries that differ only in
        // mediaRate or box are equal.
        if (this.mediaTime != editListEntry.mediaTime) {
            return false;
        }
        return this.segmentDuration == editListEntry.segmentDuration;
    }

    @Override
    public final int hashCode() {
        long duration = this.segmentDuration;
        long time = this.mediaTime;
        // Folds each long to an int by XORing in its high half, then combines them as
        // duration*31+time; segmentDuration 10 and mediaTime 0 give 310.
        return ((int) (duration ^ (duration >>> 32))) * 31 + ((int) (time ^ (time >>> 32)));
    }

    public final String toString() {
        return "Entry{segmentDuration=" + this.segmentDuration + ", mediaTime=" + this.mediaTime + ", mediaRate=" + this.mediaRate + '}';
    }
}
