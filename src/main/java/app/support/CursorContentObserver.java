/*
 * On every content change, including self-caused ones, requeries helper.c when helper.b is set and
 * the cursor is open, and stores the result in helper.a.
 */
package app.support;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

public final class CursorContentObserver extends ContentObserver {
    public final CursorSearchAdapter helper;
    public CursorContentObserver(CursorSearchAdapter helper){
        // new Handler() binds to the constructing thread's Looper, so that thread needs one, and
        // onChange runs there.
        super(new Handler());
        this.helper = helper;
    }
    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (helper.b && helper.c != null && !helper.c.isClosed()) {
            helper.a = helper.c.requery();
        }
    }
}
