/*
 * Resolves a Glide RequestManager for a fragment and returns it cast to GlideRequests, using an
 * application-scoped path off the main looper and a fragment-scoped path otherwise.
 */
package in.gov.torvolin.common;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public final class GlideApp {
    public static GlideRequests with(Fragment fragment) {
        RequestManagerRetriever retriever = Glide.c(fragment.x());
        retriever.getClass();
        // This check runs before either path, so a fragment that fails it stops the call with the
        // given message.
        Preconditions.c(fragment.x(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
        char[] utilChars = Util.a;
        RequestManager manager;
        // Off the main thread, fall back to the application-scoped manager.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            manager = retriever.b(fragment.x().getApplicationContext());
            return (GlideRequests) manager;
        }
        if (fragment.u() != null) {
            fragment.u();
            retriever.f.getClass();
        }
        FragmentManager fragmentManager = fragment.w();
        // On the main thread the manager is tied to the fragment itself, through its w() result
        // and J() value.
        manager = retriever.f(fragment.x(), fragmentManager, fragment, fragment.J());
        return (GlideRequests) manager;
    }
}
