/*
 * Turns a stream of motion events on one axis into fling requests on a
 * DifferentialMotionFlingTarget. processMotionEvent looks up a minimum and maximum fling velocity
 * for the event's source, device and axis, caching them in flingRange until one of the three
 * changes. It then feeds the event to a lazily obtained VelocityTracker. Below API 34, for
 * rotary-encoder events, it also keeps its own ring buffer of samples in an AxisVelocityData
 * stored in WeakCache.cache under the tracker, and computes that axis velocity itself. The
 * velocity is scaled by the target's l(), n() is called on a range change or a direction flip, and
 * c() gets the clamped velocity when it reaches the minimum.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.DifferentialMotionFlingTarget;

import java.util.Map;
import java.util.Objects;

public final class DifferentialMotionFlingController {
    /**
     * Together with lastSource and lastDeviceId, -1 marks that no range has been computed yet, and
     * sameInput compares the next event against these three.
     */
    public int axis = -1;
    public final Context context;
    public final DifferentialMotionFlingTarget flingTarget;
    /**
     * Holds {minimum, maximum}. A minimum of Integer.MAX_VALUE means the current input cannot
     * fling, and the initial value keeps that state until a range is computed.
     */
    public final int[] flingRange = {Integer.MAX_VALUE, 0};
    public int lastSource = -1;
    public int lastDeviceId = -1;
    /**
     * The velocity last accepted by the target, or 0 when c() refused it. Only its sign is read,
     * to detect a change of direction.
     */
    public float lastFlingVelocity = 0.0f;
    /**
     * Obtained on the first event that can fling, and recycled and cleared as soon as an input
     * with no usable minimum arrives.
     */
    public VelocityTracker velocityTracker = null;

    public DifferentialMotionFlingController(Context context, DifferentialMotionFlingTarget flingTarget) {
        this.context = context;
        this.flingTarget = flingTarget;
    }

    public final void processMotionEvent(MotionEvent motionEvent, int axis) {
        float axisVelocity;
        boolean rangeChanged;
        int source = motionEvent.getSource();
        int deviceId = motionEvent.getDeviceId();
        // The platform lookups below run only when source, device or axis differ from the previous
        // call, so a steady stream of events reuses flingRange.
        boolean sameInput = this.lastSource == source && this.lastDeviceId == deviceId && this.axis == axis;
        int[] flingRange = this.flingRange;
        if (sameInput) {
            rangeChanged = false;
        } else {
            Context context = this.context;
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            int minDeviceId = motionEvent.getDeviceId();
            int minSource = motionEvent.getSource();
            int sdkInt = Build.VERSION.SDK_INT;
            int minVelocity;
            if (sdkInt >= 34) {
                // API 34 and later ask ViewConfiguration for the per-device, per-axis value
                // directly. Older versions fall through to the manual lookup below.
                minVelocity = ApiCompat.getScaledMinimumFlingVelocity(viewConfiguration, minDeviceId, axis, minSource);
            } else {
                InputDevice device = InputDevice.getDevice(minDeviceId);
                // A missing device, or a device without a motion range for this axis and source,
                // gets a minimum of Integer.MAX_VALUE, which disables flinging.
                if (device != null && device.getMotionRange(axis, minSource) != null) {
                    Resources resources = context.getResources();
                    int identifier;
                    // Rotary encoders on the scroll axis use a platform dimension.
                    if (minSource == 4194304 && axis == 26) {
                        identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
                    } else {
                        identifier = -1;
                    }
                    Objects.requireNonNull(viewConfiguration);
                    // -1 means the event is not the rotary scroll case, so the generic scaled
                    // minimum is used. Resources.getIdentifier returns 0 when the platform
                    // dimension is absent, and that case, like a negative dimension, disables
                    // flinging.
                    if (identifier == -1) {
                        minVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
                    } else if (identifier != 0) {
                        minVelocity = resources.getDimensionPixelSize(identifier);
                        if (minVelocity < 0) {
                            minVelocity = Integer.MAX_VALUE;
                        }
                    } else {
                        minVelocity = Integer.MAX_VALUE;
                    }
                } else {
                    minVelocity = Integer.MAX_VALUE;
                }
            }
            flingRange[0] = minVelocity;
            int maxDeviceId = motionEvent.getDeviceId();
            int maxSource = motionEvent.getSource();
            int maxVelocity;
            if (sdkInt >= 34) {
                maxVelocity = ApiCompat.getScaledMaximumFlingVelocity(viewConfiguration, maxDeviceId, axis, maxSource);
            } else {
                InputDevice device = InputDevice.getDevice(maxDeviceId);
                if (device != null && device.getMotionRange(axis, maxSource) != null) {
                    Resources resources = context.getResources();
                    int identifier;
                    // Mirrors the minimum lookup, except that every failure yields
                    // Integer.MIN_VALUE rather than Integer.MAX_VALUE.
                    if (maxSource == 4194304 && axis == 26) {
                        identifier = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
                    } else {
                        identifier = -1;
                    }
                    Objects.requireNonNull(viewConfiguration);
                    if (identifier == -1) {
                        maxVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
                    } else if (identifier != 0) {
                        maxVelocity = resources.getDimensionPixelSize(identifier);
                        if (maxVelocity < 0) {
                            maxVelocity = Integer.MIN_VALUE;
                        }
                    } else {
                        maxVelocity = Integer.MIN_VALUE;
                    }
                } else {
                    maxVelocity = Integer.MIN_VALUE;
                }
            }
            flingRange[1] = maxVelocity;
            // The key is recorded only after both bounds are stored, and rangeChanged makes this
            // event call the target's n() further down.
            this.lastSource = source;
            this.lastDeviceId = deviceId;
            this.axis = axis;
            rangeChanged = true;
        }
        // Returns before touching the tracker or the target. So even when the range just changed,
        // n() is not called for an input that cannot fling.
        if (flingRange[0] == Integer.MAX_VALUE) {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
                return;
            }
            return;
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker tracker = this.velocityTracker;
        tracker.addMovement(motionEvent);
        // Before API 34 rotary encoder velocity is tracked separately.
        if (Build.VERSION.SDK_INT < 34 && motionEvent.getSource() == 4194304) {
            // One AxisVelocityData is created per tracker the first time a rotary event reaches
            // it, and is looked up again on every later event.
            Map cache = WeakCache.cache;
            if (!cache.containsKey(tracker)) {
                cache.put(tracker, new AxisVelocityData());
            }
            AxisVelocityData data = (AxisVelocityData) cache.get(tracker);
            long[] times = data.times;
            long eventTime = motionEvent.getEventTime();
            // A gap of more than 40 ms after the newest stored sample empties the buffer. For
            // example, samples at 100 ms and then 150 ms restart the count at 1.
            if (data.count != 0 && eventTime - times[data.index] > 40) {
                data.count = 0;
                data.velocity = 0.0f;
            }
            // Ring of 20 slots. The index advances before the write, so it always points at the
            // newest sample (19 wraps to 0), while count stops growing at 20.
            int index = data.index = (data.index + 1) % 20;
            int count = data.count;
            if (count != 20) {
                count++;
                data.count = count;
            }
            // Stores the raw scroll-axis value of this event beside its event time, so each sample
            // is a per-event delta rather than a position.
            data.samples[index] = motionEvent.getAxisValue(26);
            times[data.index] = eventTime;
        }
        // Units of 1000 give the tracker's X and Y velocities per second, with no upper limit
        // applied.
        tracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
        // The lookup is not conditioned on the current source, so any tracker that ever received a
        // rotary event has its buffered velocity recomputed here.
        AxisVelocityData velocityData = (AxisVelocityData) WeakCache.cache.get(tracker);
        if (velocityData != null) {
            float[] samples = velocityData.samples;
            long[] times = velocityData.times;
            int count = velocityData.count;
            float velocity;
            if (count >= 2) {
                int lastIndex = velocityData.index;
                count--;
                // Finds the oldest sample's slot. For example, newest index 3 with count 5 gives
                // (3 + 20 - 4) % 20 = 19, covering slots 19, 0, 1, 2 and 3.
                int start = (lastIndex + 20 - count) % 20;
                long lastTime = times[lastIndex];
                long startTime;
                // Drop samples older than 100 ms.
                while (true) {
                    // The loop always ends, because the newest sample's own age is 0. Each older
                    // sample it skips is removed from count for good.
                    startTime = times[start];
                    if (lastTime - startTime <= 100) {
                        break;
                    }
                    velocityData.count--;
                    start++;
                    start %= 20;
                }
                int remaining = velocityData.count;
                if (remaining >= 2) {
                    // With exactly two samples, velocity is the newer delta divided by the time
                    // gap in ms, or 0 if both share a timestamp.
                    if (remaining == 2) {
                        start++;
                        int next = start % 20;
                        long nextTime = times[next];
                        if (startTime == nextTime) {
                            velocity = 0.0f;
                        } else {
                            velocity = samples[next] / (nextTime - startTime);
                        }
                    } else {
                        // Treats work as ½v². Each step derives the previous velocity as
                        // sign·√(2|work|) and adds |v|·(v − previous), and the first step is
                        // halved. For two steps at v = 2, work goes 4 → 2, then stays at 2 as 2·(2
                        // − 2) adds 0, giving √4 = 2.
                        float work = 0.0f;
                        int step = 0;
                        int usedSamples = 0;
                        float sign;
                        while (true) {
                            int limit = velocityData.count - 1;
                            sign = 1.0f;
                            if (step >= limit) {
                                break;
                            }
                            int position = step + start;
                            long time = times[position % 20];
                            int next = (position + 1) % 20;
                            // Pairs with equal timestamps are skipped, so they neither divide by
                            // zero nor count toward usedSamples.
                            if (times[next] != time) {
                                usedSamples++;
                                if (work < 0.0f) {
                                    sign = -1.0f;
                                }
                                float previousVelocity = sign * (float) Math.sqrt(Math.abs(work) * 2.0f);
                                float currentVelocity = samples[next] / (times[next] - time);
                                work += Math.abs(currentVelocity) * (currentVelocity - previousVelocity);
                                if (usedSamples == 1) {
                                    work *= 0.5f;
                                }
                            }
                            step++;
                        }
                        velocity = (work < 0.0f ? -1.0f : sign) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                    }
                } else {
                    velocity = 0.0f;
                }
            } else {
                velocity = 0.0f;
            }
            // Multiplying by 1000 turns units per ms into units per second. The result is then
            // clamped to ±Float.MAX_VALUE, which also bounds an infinite value.
            if ((velocityData.velocity = velocity * 1000) < -Math.abs(Float.MAX_VALUE)) {
                velocityData.velocity = -Math.abs(Float.MAX_VALUE);
            } else if (velocityData.velocity > Math.abs(Float.MAX_VALUE)) {
                velocityData.velocity = Math.abs(Float.MAX_VALUE);
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            // Below API 34, axes 0 and 1 come from the tracker's X and Y velocities. Axis 26 uses
            // the buffered rotary velocity, and any other axis reads as 0.
            axisVelocity = ApiCompat.getAxisVelocity(tracker, axis);
        } else if (axis == 0) {
            axisVelocity = tracker.getXVelocity();
        } else if (axis == 1) {
            axisVelocity = tracker.getYVelocity();
        } else {
            AxisVelocityData rotaryData = (AxisVelocityData) WeakCache.cache.get(tracker);
            axisVelocity = (rotaryData != null && axis == 26) ? rotaryData.velocity : 0.0f;
        }
        DifferentialMotionFlingTarget flingTarget = this.flingTarget;
        float scaledVelocity = flingTarget.l() * axisVelocity;
        float signum = Math.signum(scaledVelocity);
        // A velocity of 0 has signum 0, so after a refused or first fling, lastFlingVelocity is 0
        // and any nonzero velocity also triggers n(). For example, last +500 and now −200 triggers
        // it too.
        if (rangeChanged || (signum != Math.signum(this.lastFlingVelocity) && signum != 0.0f)) {
            flingTarget.n();
        }
        // Slower motion returns early and leaves lastFlingVelocity unchanged.
        if (Math.abs(scaledVelocity) < flingRange[0]) {
            return;
        }
        int maxVelocity = flingRange[1];
        // Clamps to [−max, max]. With a maximum of 8000, a scaled velocity of 12000 becomes 8000
        // and −9000 becomes −8000.
        float max = Math.max(-maxVelocity, Math.min(scaledVelocity, maxVelocity));
        this.lastFlingVelocity = flingTarget.c(max) ? max : 0.0f;
    }
}
