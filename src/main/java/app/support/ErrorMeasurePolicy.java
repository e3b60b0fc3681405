/*
 * Serves as a base MeasurePolicy whose methods b, c, d and e all fail. Each one checks that the
 * scope argument is non-null and then throws IllegalStateException carrying the message given at
 * construction, which itself must not be null.
 */
package app.support;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public abstract class ErrorMeasurePolicy implements MeasurePolicy {
    public final String errorMessage;

    public ErrorMeasurePolicy(String error) {
        NullChecks.checkParameter(error, "error");
        this.errorMessage = error;
    }

    @Override  // androidx.compose.ui.layout.MeasurePolicy
    public int b(IntrinsicMeasureScope scope, List measurables, int size) {
        NullChecks.checkParameter(scope, "<this>");
        // Calling toString on a String returns the same text, so the exception message is exactly
        // errorMessage.
        throw new IllegalStateException(this.errorMessage.toString());
    }

    @Override  // androidx.compose.ui.layout.MeasurePolicy
    public int c(IntrinsicMeasureScope scope, List measurables, int size) {
        NullChecks.checkParameter(scope, "<this>");
        throw new IllegalStateException(this.errorMessage.toString());
    }

    @Override  // androidx.compose.ui.layout.MeasurePolicy
    public int d(IntrinsicMeasureScope scope, List measurables, int size) {
        NullChecks.checkParameter(scope, "<this>");
        throw new IllegalStateException(this.errorMessage.toString());
    }

    @Override  // androidx.compose.ui.layout.MeasurePolicy
    public int e(IntrinsicMeasureScope scope, List measurables, int size) {
        NullChecks.checkParameter(scope, "<this>");
        throw new IllegalStateException(this.errorMessage.toString());
    }
}
