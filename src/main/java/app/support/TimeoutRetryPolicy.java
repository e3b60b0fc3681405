/*
 * Wraps another camera retry policy and caps its retries with a timeout. The constructor rejects a
 * negative timeout, and a timeout of 0 passes every delegate decision through.
 */
package app.support;

import androidx.camera.core.RetryPolicy;

public final class TimeoutRetryPolicy implements RetryPolicy {

    public final long timeoutMillis;
    public final RetryPolicy delegate;

    public TimeoutRetryPolicy(long timeoutMillis, RetryPolicy delegate) {
        NullChecks.checkArgument("Timeout must be non-negative.", timeoutMillis >= 0L);
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }


    @Override
    public long getTimeoutInMillis() {
        return timeoutMillis;
    }

    // Stops retrying once the next attempt would start after the timeout.
    @Override
    public RetryDecision onRetryDecisionRequested(AttemptState metadata) {
        // The delegate is always asked first. With a timeout of 5000 and a delay of 1000, an
        // attempt executed at 4000 ms or later gets NO_RETRY, while one at 3500 keeps the
        // delegate's decision.
        RetryDecision decision = delegate.onRetryDecisionRequested(metadata);
        if (timeoutMillis > 0L && metadata.executedMillis
                >= timeoutMillis - decision.delayMillis) {
            return RetryDecision.NO_RETRY;
        }
        return decision;
    }
}
