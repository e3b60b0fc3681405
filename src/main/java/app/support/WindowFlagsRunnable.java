/*
 * Runnable that toggles the keep-screen-on and fullscreen window flags on the helper's activity:
 * mode 0 sets both, any other mode clears both. It reads helper.activity only when run, so it
 * works with whatever activity the helper holds at that moment.
 */
package app.support;

public final class WindowFlagsRunnable implements Runnable
{
    public final int mode;
    public final FullScreenHelper helper;
    
    public WindowFlagsRunnable(final FullScreenHelper helper, final int mode) {
        this.mode = mode;
        this.helper = helper;
    }
    
    // 128 = FLAG_KEEP_SCREEN_ON, 1024 = FLAG_FULLSCREEN
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final FullScreenHelper helper = this.helper;
                // Flags are added one call at a time; adding a flag that is already set leaves it
                // set.
                helper.activity.getWindow().addFlags(128);
                helper.activity.getWindow().addFlags(1024);
                return;
            }
            default: {
                final FullScreenHelper helper = this.helper;
                // Clearing a flag that is not set changes nothing, so this branch can run more
                // than once.
                helper.activity.getWindow().clearFlags(128);
                helper.activity.getWindow().clearFlags(1024);
                return;
            }
        }
    }
}
