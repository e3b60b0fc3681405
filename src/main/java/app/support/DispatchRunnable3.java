/*
 * Runs one action per invocation, chosen by kind. The first and second fields carry that action's
 * receiver and argument and are cast to the types each case expects, so a mismatch throws
 * ClassCastException when run. The cases start a work item, run a runnable and then release a
 * resource, update a web activity's header, store a list, tag views, forward YouTube player events
 * to every listener, close an image writer pair, and by default fetch a fingerprint.
 */
package app.support;

import android.content.Context;
import android.media.ImageWriter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.normevik.umangwebview.ui.UmangWebActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants$PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge$YouTubePlayerBridgeCallbacks;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TaggedHolder3) ((PrefsEntry) this.first).holder).startWork((WorkItem) this.second, 3);
                return;
            case 1:
                Runnable runnable = (Runnable) this.first;
                Releasable releasable = (Releasable) this.second;
                // The finally block releases even when the runnable throws; the exception still
                // propagates afterwards.
                try {
                    runnable.run();
                    return;
                } finally {
                    releasable.release();
                }
            case 2:
                UmangWebActivity umangWebActivity = (UmangWebActivity) this.first;
                String title = (String) this.second;
                // The text is set before the check, so an empty title clears the text and then
                // hides the header with 8 (View.GONE).
                umangWebActivity.binding.tvDeptName.setText(title);
                if (title.isEmpty()) {
                    umangWebActivity.binding.llDeptHeader.setVisibility(8);
                    return;
                } else {
                    // A non-empty title posts DispatchTask kind 4 to the main looper after 1000
                    // ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(umangWebActivity, 4), 1000L);
                    return;
                }
            case 3:
                ComponentContainer componentContainer = (ComponentContainer) this.first;
                List list = (List) this.second;
                ((UserDataStore) componentContainer.store).put((String) componentContainer.key, list);
                return;
            case 4:
                ViewTagState viewTagState = (ViewTagState) this.first;
                View[] views = (View[]) this.second;
                int timeKey = viewTagState.timeKey;
                // -1 means the key is absent. Each view gets the current nanoTime under timeKey,
                // and then its clearKey tag is set to null; the two steps are independent.
                if (timeKey != -1) {
                    for (View view : views) {
                        view.setTag(timeKey, Long.valueOf(System.nanoTime()));
                    }
                }
                int clearKey = viewTagState.clearKey;
                if (clearKey != -1) {
                    for (View view : views) {
                        view.setTag(clearKey, null);
                    }
                    return;
                }
                return;
            case 5:
                YouTubeCallbackHolder qualityHolder = (YouTubeCallbackHolder) this.first;
                PlayerConstants$PlaybackQuality playbackQuality = (PlayerConstants$PlaybackQuality) this.second;
                // A null quality throws before any listener is called; cases 6, 8 and 9 check
                // their values the same way.
                NullChecks.checkParameterNotNull(playbackQuality, "$playbackQuality");
                YouTubePlayerBridge$YouTubePlayerBridgeCallbacks qualityCallbacks = qualityHolder.callbacks;
                // Every listener receives the bridge's player instance and the value, in the order
                // getListeners returns them.
                for (YouTubePlayerListener listener : qualityCallbacks.getListeners()) {
                    listener.onPlaybackQualityChange(qualityCallbacks.getInstance(), playbackQuality);
                }
                return;
            case 6:
                YouTubeCallbackHolder rateHolder = (YouTubeCallbackHolder) this.first;
                PlayerConstants$PlaybackRate playbackRate = (PlayerConstants$PlaybackRate) this.second;
                NullChecks.checkParameterNotNull(playbackRate, "$playbackRate");
                YouTubePlayerBridge$YouTubePlayerBridgeCallbacks rateCallbacks = rateHolder.callbacks;
                for (YouTubePlayerListener listener : rateCallbacks.getListeners()) {
                    listener.onPlaybackRateChange(rateCallbacks.getInstance(), playbackRate);
                }
                return;
            case 7:
                YouTubeCallbackHolder videoIdHolder = (YouTubeCallbackHolder) this.first;
                String videoId = (String) this.second;
                // Case 7 does not null-check the video id, so it passes straight to the listeners.
                YouTubePlayerBridge$YouTubePlayerBridgeCallbacks videoIdCallbacks = videoIdHolder.callbacks;
                for (YouTubePlayerListener listener : videoIdCallbacks.getListeners()) {
                    listener.onVideoId(videoIdCallbacks.getInstance(), videoId);
                }
                return;
            case 8:
                YouTubeCallbackHolder errorHolder = (YouTubeCallbackHolder) this.first;
                PlayerConstants$PlayerError playerError = (PlayerConstants$PlayerError) this.second;
                NullChecks.checkParameterNotNull(playerError, "$playerError");
                YouTubePlayerBridge$YouTubePlayerBridgeCallbacks errorCallbacks = errorHolder.callbacks;
                for (YouTubePlayerListener listener : errorCallbacks.getListeners()) {
                    listener.onError(errorCallbacks.getInstance(), playerError);
                }
                return;
            case 9:
                YouTubeCallbackHolder stateHolder = (YouTubeCallbackHolder) this.first;
                PlayerConstants$PlayerState playerState = (PlayerConstants$PlayerState) this.second;
                NullChecks.checkParameterNotNull(playerState, "$playerState");
                YouTubePlayerBridge$YouTubePlayerBridgeCallbacks stateCallbacks = stateHolder.callbacks;
                for (YouTubePlayerListener listener : stateCallbacks.getListeners()) {
                    listener.onStateChange(stateCallbacks.getInstance(), playerState);
                }
                return;
            case 10:
                ResourceCloser resourceCloser = (ResourceCloser) this.first;
                TaggedHolder3 taggedHolder3 = (TaggedHolder3) this.second;
                // The order is: close the closer, reset the flag to false, then close the writer
                // if there is one; a null writer is skipped.
                resourceCloser.close();
                ((AtomicBoolean) taggedHolder3.secondary).set(false);
                ImageWriter imageWriter = (ImageWriter) taggedHolder3.primary;
                if (imageWriter != null) {
                    imageWriter.close();
                    return;
                }
                return;
            default:
                Context context = (Context) this.first;
                // Any kind outside 0 to 10, including negatives, reaches this fingerprint fetch.
                FingerptintProvider.fetchFingerprint(context, (FingerptintProvider) this.second);
                return;
        }
    }
}
