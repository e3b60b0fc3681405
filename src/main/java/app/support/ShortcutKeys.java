package app.support;

import android.view.KeyEvent;

/**
 * The keys of the text-field shortcuts (Compose's key mapping), in Compose's Key form: the Android
 * key code shifted into the high 32 bits. toKey turns a KeyEvent key code into that form and
 * matches compares two keys.
 */
public final class ShortcutKeys {
    public static final long A_KEY = toKey(KeyEvent.KEYCODE_A);
    public static final long SELECT_ALL_KEY = A_KEY;
    public static final long COPY_KEY = toKey(KeyEvent.KEYCODE_C);
    public static final long LETTER_H = toKey(KeyEvent.KEYCODE_H);
    public static final long PASTE_KEY = toKey(KeyEvent.KEYCODE_V);
    public static final long CUT_KEY = toKey(KeyEvent.KEYCODE_X);
    public static final long REDO_KEY = toKey(KeyEvent.KEYCODE_Y);
    public static final long UNDO_KEY = toKey(KeyEvent.KEYCODE_Z);
    public static final long BACKSLASH = toKey(KeyEvent.KEYCODE_BACKSLASH);
    public static final long LEFT_KEY = toKey(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT_KEY = toKey(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long UP_KEY = toKey(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN_KEY = toKey(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long PAGE_UP_KEY = toKey(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN_KEY = toKey(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long HOME_KEY = toKey(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END_KEY = toKey(KeyEvent.KEYCODE_MOVE_END);
    public static final long INSERT_KEY = toKey(KeyEvent.KEYCODE_INSERT);
    public static final long ENTER_KEY = toKey(KeyEvent.KEYCODE_ENTER);
    public static final long BACKSPACE_KEY = toKey(KeyEvent.KEYCODE_DEL);
    public static final long DELETE_KEY = toKey(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long DEDICATED_PASTE_KEY = toKey(KeyEvent.KEYCODE_PASTE);
    public static final long DEDICATED_CUT_KEY = toKey(KeyEvent.KEYCODE_CUT);
    public static final long DEDICATED_COPY_KEY = toKey(KeyEvent.KEYCODE_COPY);
    public static final long TAB_KEY = toKey(KeyEvent.KEYCODE_TAB);

    private ShortcutKeys() {
    }

    /** The key of an Android key code. */
    public static long toKey(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Whether two keys are the same key. */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
