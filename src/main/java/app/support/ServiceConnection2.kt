package app.support

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * The binding that keeps a started fetch service (issued documents, kind 2) alive while a screen
 * shows its progress; the screens talk to the service through intents, not through the binder.
 */
class ServiceConnection2(@JvmField val kind: Int) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}

    override fun onServiceDisconnected(name: ComponentName?) {}
}
