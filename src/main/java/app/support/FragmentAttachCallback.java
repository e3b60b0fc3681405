/*
 * Fragment attach listener that holds a host; its callback only touches that host.
 */
package app.support;

import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentAttachCallback implements FragmentOnAttachListener {
    public final androidx.fragment.app.c host;

    public FragmentAttachCallback(androidx.fragment.app.c host) {
        this.host = host;
    }

    @Override
    public void a() {
        // Throws NullPointerException if host is null and has no other effect.
        this.host.getClass();
    }
}
