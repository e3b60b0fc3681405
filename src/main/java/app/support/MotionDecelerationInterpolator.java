/*
 * Drives a MotionLayout value through motion under constant deceleration, starting from
 * startPosition with an initial velocity. Each call to getInterpolation computes the position at
 * the given time and stores the current velocity into motionLayout.x, which getCurrentPosition
 * then returns.
 */
package app.support;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionDecelerationInterpolator
        extends MotionInterpolatorBase {
    public float deceleration;
    public float startPosition;
    public final MotionLayout motionLayout;
    public float velocity;

    public MotionDecelerationInterpolator(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
        startPosition = 0.0F;
        velocity = 0.0F;
    }

    @Override
    public float getCurrentPosition() {
        // Returns what getInterpolation last wrote, which is the velocity at the clamped time
        // rather than a position.
        return motionLayout.x;
    }

    // Motion under constant deceleration; time is clamped to the moment the velocity reaches zero.
    @Override
    public float getInterpolation(float time) {
        float limit = velocity;
        MotionLayout layout;
        float decel;
        // Example with velocity 10, deceleration 5 and time 3: the stop time is 2, so time becomes
        // 2, x becomes 0 and the result is 20 − 10 + startPosition = 10 + startPosition.
        if (limit > 0.0F) {
            limit /= deceleration;
            layout = motionLayout;
            if (limit < time) {
                time = limit;
            }

            decel = deceleration;
            layout.x = velocity - decel * time;
            return velocity * time - time * decel * time / 2.0F + startPosition;
        } else {
            // A zero or negative velocity takes this branch: with zero velocity the stop time is
            // 0, so the result is just startPosition and x becomes 0.
            limit = -limit;
            decel = deceleration;
            limit /= decel;
            layout = motionLayout;
            if (limit < time) {
                time = limit;
            }

            layout.x = decel * time + velocity;
            return decel * time * time / 2.0F + velocity * time + startPosition;
        }
    }
}
