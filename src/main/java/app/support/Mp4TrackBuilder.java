/*
 * Holds a track map and a file-type box for building MP4 output, and computes one timescale that
 * every track of a movie divides evenly.
 */
package app.support;

import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.Mp4Builder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class Mp4TrackBuilder implements Mp4Builder {

    public static final CommonUtils LOG = CommonUtils.forClass(Mp4TrackBuilder.class);

    public HashMap trackMap;
    public SharedHelpers fileTypeBox;

    // Least common multiple of all track timescales
    public static long lcmTimescale(SettingsStore movie) {
        List tracks = (LinkedList) movie.tracks;
        // The first track seeds the result, so an empty track list throws from next(). The loop
        // visits that first track again, which leaves the value unchanged.
        long timescale = ((Track) tracks.iterator().next()).h0().b;
        for (Track track : (List<Track>) tracks) {
            long timescale2 = track.h0().b;
            long gcd = timescale;
            long n1 = timescale2;
            // Euclid's algorithm finds the gcd, and the result grows by timescale2/gcd. For
            // example, 600 and 1000 have gcd 200, so 600 × 5 = 3000.
            while (n1 > 0) {
                long temp = gcd % n1;
                gcd = n1;
                n1 = temp;
            }
            timescale *= timescale2 / gcd;
        }
        return timescale;
    }

}
