package app.support

import android.os.Handler
import java.util.TimerTask

/** A timer tick that hands [update] to [handler] (the main thread), so the slider moves on the UI thread. */
class SliderTimerTask(val handler: Handler, val update: Runnable, val id: Int) : TimerTask() {
    override fun run() {
        handler.post(update)
    }
}
