/*
 * Runnable that performs one of five player callback actions, chosen by an action code fixed at
 * construction. Code 0 hands the player to the single init listener. Codes 1 to 3 and any other
 * value go out to every registered player listener, each calling a different listener method with
 * the bridge's player instance.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge$YouTubePlayerBridgeCallbacks;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class YouTubeCallbackRunnable implements Runnable {
    /**
     * 0 runs the init listener; 1, 2 and 3 call h, c and f on each listener; any other value calls
     * i.
     */
    public final int action;
    public final PlayerOwner owner;

    public YouTubeCallbackRunnable(PlayerOwner playerOwner, float f, int i) {
        this.action = i;
        this.owner = playerOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        PlayerOwner playerOwner = this.owner;
        switch (i) {
            case 0:
                InitHolder initHolder = playerOwner.holder;
                Function1 function1 = initHolder.listener;
                // A listener that was never set raises Kotlin's uninitialized property exception
                // naming youTubePlayerInitListener.
                if (function1 != null) {
                    function1.invoke(initHolder.player);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerInitListener");
                    throw null;
                }
            case 1:
                YouTubePlayerBridge$YouTubePlayerBridgeCallbacks youTubePlayerBridge$YouTubePlayerBridgeCallbacks1 = playerOwner.holder;
                // Listeners are read when the runnable runs, not when it is built, so listeners
                // added in between are notified.
                Iterator it1 = youTubePlayerBridge$YouTubePlayerBridgeCallbacks1.getListeners().iterator();
                while (it1.hasNext()) {
                    ((YouTubePlayerListener) it1.next()).h(youTubePlayerBridge$YouTubePlayerBridgeCallbacks1.getInstance());
                }
                return;
            case 2:
                YouTubePlayerBridge$YouTubePlayerBridgeCallbacks youTubePlayerBridge$YouTubePlayerBridgeCallbacks = playerOwner.holder;
                Iterator it2 = youTubePlayerBridge$YouTubePlayerBridgeCallbacks.getListeners().iterator();
                while (it2.hasNext()) {
                    ((YouTubePlayerListener) it2.next()).c(youTubePlayerBridge$YouTubePlayerBridgeCallbacks.getInstance());
                }
                return;
            case 3:
                YouTubePlayerBridge$YouTubePlayerBridgeCallbacks youTubePlayerBridge$YouTubePlayerBridgeCallbacks2 = playerOwner.holder;
                Iterator it3 = youTubePlayerBridge$YouTubePlayerBridgeCallbacks2.getListeners().iterator();
                while (it3.hasNext()) {
                    ((YouTubePlayerListener) it3.next()).f(youTubePlayerBridge$YouTubePlayerBridgeCallbacks2.getInstance());
                }
                return;
            // Reached for code 4 and any other code outside 0 to 3.
            default:
                YouTubePlayerBridge$YouTubePlayerBridgeCallbacks youTubePlayerBridge$YouTubePlayerBridgeCallbacks3 = playerOwner.holder;
                Iterator it4 = youTubePlayerBridge$YouTubePlayerBridgeCallbacks3.getListeners().iterator();
                while (it4.hasNext()) {
                    ((YouTubePlayerListener) it4.next()).i(youTubePlayerBridge$YouTubePlayerBridgeCallbacks3.getInstance());
                }
                return;
        }
    }

    /**
     * Builds the same action and owner state as the three-argument constructor.
     */
    public YouTubeCallbackRunnable(PlayerOwner playerOwner, int i) {
        this.action = i;
        this.owner = playerOwner;
    }
}
