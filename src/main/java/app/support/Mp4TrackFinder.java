/*
 * Searches a box's children for specific child box types: the first v84, the first lh6, and a pk5
 * found inside the first z84 of that v84, which is cached. Each finder returns null when no match
 * exists.
 */
package app.support;

import app.support.lh6;
import app.support.pk5;
import app.support.v84;
import app.support.z84;

import com.coremedia.iso.boxes.Box;

import java.util.Iterator;
import java.util.List;

public final class Mp4TrackFinder extends AbstractBox {
    public pk5 cachedTrackHeader;

    public Mp4TrackFinder(String type) {
        super(type);
    }

    /**
     * Returns the first v84 among the boxes from h(), or null; any later v84 children are never
     * reached.
     */
    public final v84 findMovieBox() {
        Iterator it = h().iterator();
        while (it.hasNext()) {
            Box next = (Box) it.next();
            if (next instanceof v84) {
                return (v84) next;
            }
        }
        return null;
    }

    public final lh6 findUserDataBox() {
        Iterator it = h().iterator();
        while (it.hasNext()) {
            Box next = (Box) it.next();
            if (next instanceof lh6) {
                return (lh6) next;
            }
        }
        return null;
    }

    // Looks two levels down (first v84 child, then its first z84 child) and caches the result once that level is found.
    public final pk5 findTrackHeader() {
        pk5 trackHeaderBox = this.cachedTrackHeader;
        if (trackHeaderBox != null) {
            return trackHeaderBox;
        }
        v84 movieBox = findMovieBox();
        if (movieBox != null) {
            Iterator it = movieBox.h().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Box next = (Box) it.next();
                // Only the first z84 is searched. If it has no pk5, null is cached, so the search
                // repeats on every call, as it also does when no v84 or z84 exists.
                if (next instanceof z84) {
                    z84 trackBox = (z84) next;
                    pk5 header = null;
                    for (Box box : (List<Box>) trackBox.h()) {
                        if (box instanceof pk5) {
                            header = (pk5) box;
                            break;
                        }
                    }
                    this.cachedTrackHeader = header;
                    break;
                }
            }
        }
        return this.cachedTrackHeader;
    }
}
