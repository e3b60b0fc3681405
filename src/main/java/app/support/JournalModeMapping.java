/*
 * Maps Room JournalMode ordinals to switch case numbers: TRUNCATE gives 1, WRITE_AHEAD_LOGGING
 * gives 2, and every other mode stays 0.
 */
package app.support;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.JournalMode;

public abstract class JournalModeMapping {
    public static final int[] $SwitchMap$androidx$room$RoomDatabase$JournalMode;

    static {
        int[] ordinals = new int[RoomDatabase.JournalMode.values().length];
        // NoSuchFieldError is swallowed, so the table still builds if a constant is missing at run
        // time; that entry then stays 0.
        try {
            ordinals[RoomDatabase.JournalMode.TRUNCATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$room$RoomDatabase$JournalMode = ordinals;
    }
}
