/*
 * One class fills several unrelated callback roles through a single delegate field whose type is
 * set by the constructor used. Each interface method casts delegate to the type its role needs, so
 * calling a method of another role fails with a ClassCastException. The float constructor wraps a
 * spec in an AnimationSpecHolder, which the animation methods and the ViewPager2 command b use.
 * The AppHandle constructor builds a TokenRefreshScheduler on its own thread. The Object
 * constructor stores what it is given for the connection and logging callbacks.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient$BaseConnectionCallbacks;
import com.google.android.gms.internal.firebase_auth_api.zzg;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.firebase.auth.SignInMethodQueryResult;

import java.util.List;

public final class DelegatingSpec implements VectorizedFiniteAnimationSpec, AccessibilityViewCommand, BaseGmsClient$BaseConnectionCallbacks, SignInMethodQueryResult, zzv {
    public final Object delegate;

    public DelegatingSpec(float first, float second, AnimVector vector) {
        // With a vector, QuirkSet gets both floats and the vector; with null, TaggedWrapper gets
        // only the two floats.
        Animations animations = vector != null ? new QuirkSet(first, second, vector) : new TaggedWrapper(first, second);
        this.delegate = new AnimationSpecHolder(animations);
    }

    @Override
    public final long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        NullChecks.checkParameter(initialValue, "initialValue");
        NullChecks.checkParameter(targetValue, "targetValue");
        NullChecks.checkParameter(initialVelocity, "initialVelocity");
        return ((AnimationSpecHolder) this.delegate).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        NullChecks.checkParameter(initialValue, "initialValue");
        NullChecks.checkParameter(targetValue, "targetValue");
        NullChecks.checkParameter(initialVelocity, "initialVelocity");
        return ((AnimationSpecHolder) this.delegate).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimVector h(long time, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        NullChecks.checkParameter(initialValue, "initialValue");
        NullChecks.checkParameter(targetValue, "targetValue");
        NullChecks.checkParameter(initialVelocity, "initialVelocity");
        // h forwards to the holder's value-at-time computation and l, below, to its
        // velocity-at-time one, both taking time in nanoseconds.
        return ((AnimationSpecHolder) this.delegate).getValueFromNanos(time, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimVector l(long time, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        NullChecks.checkParameter(initialValue, "initialValue");
        NullChecks.checkParameter(targetValue, "targetValue");
        NullChecks.checkParameter(initialVelocity, "initialVelocity");
        return ((AnimationSpecHolder) this.delegate).getVelocityFromNanos(time, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((ConnectionCallbacks) this.delegate).onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((ConnectionCallbacks) this.delegate).onConnectionSuspended(cause);
    }

    @Override
    public final boolean b(View view) {
        ViewPager2 pager = (ViewPager2) view;
        AnimationSpecHolder holder = (AnimationSpecHolder) this.delegate;
        // Targets the previous page: from item 3 it asks for 2, and from item 0 the value passed
        // is -1.
        int previousItem = pager.getCurrentItem() - 1;
        ViewPager2 target = (ViewPager2) holder.target;
        // The page changes only when the target's field v is true, but the command reports it was
        // handled either way.
        if (target.v) {
            target.b(previousItem);
        }
        return true;
    }

    @Override
    public final boolean isInfinite() {
        ((AnimationSpecHolder) this.delegate).getClass();
        // Always reports a finite animation.
        return false;
    }

    public DelegatingSpec(Object delegate) {
        this.delegate = delegate;
    }

    public DelegatingSpec(AppHandle app) {
        // checkActive is called before each read of the app, here for the context and again before
        // the name.
        app.checkActive();
        Context context = app.applicationContext;
        TokenRefreshScheduler scheduler = new TokenRefreshScheduler();
        TokenRefreshScheduler.logger.log("Initializing TokenRefresher");
        // Priority 10 equals Process.THREAD_PRIORITY_BACKGROUND. The thread is started before
        // getLooper, which returns null for a thread that is not running.
        HandlerThread thread = new HandlerThread("TokenRefresher", 10);
        thread.start();
        Looper looper = thread.getLooper();
        scheduler.handler = new zzg(looper);
        app.checkActive();
        String name = app.name;
        scheduler.refreshTask = new TokenRefreshTask(scheduler, name);
        // delegate is set before this instance is handed to the AppStateListener below.
        this.delegate = scheduler;
        AppStateMonitor.initialize((Application) context.getApplicationContext());
        AppStateMonitor.instance.addListener(new AppStateListener(this, 1));
    }

    @Override
    public final void zza(zzs level, String message, List args, boolean isError, boolean isWarning) {
        com.google.android.gms.measurement.internal.q source = (com.google.android.gms.measurement.internal.n) this.delegate;
        LogChannel channel;
        // DEBUG, VERBOSE and any other level each map to one fixed channel. For ERROR and WARN,
        // isError wins over isWarning, and when neither flag is set a third channel is used.
        // Example: WARN with isError false and isWarning true selects channel i.
        switch (level) {
            case DEBUG:
                channel = source.zzj().m;
                break;
            case ERROR:
                if (isError) {
                    channel = source.zzj().g;
                    break;
                }
                if (!isWarning) {
                    channel = source.zzj().h;
                    break;
                }
                channel = source.zzj().f_2;
                break;
            case WARN:
                if (isError) {
                    channel = source.zzj().j;
                    break;
                }
                if (!isWarning) {
                    channel = source.zzj().k;
                    break;
                }
                channel = source.zzj().i;
                break;
            case VERBOSE:
                channel = source.zzj().n;
                break;
            default:
                channel = source.zzj().l;
                break;
        }
        // Only one to three arguments reach the channel; with none or more than three, just the
        // message is logged and the arguments are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.log(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.log(message, args.get(0), args.get(1));
            return;
        }
        channel.log(message, args.get(0));
    }
}
