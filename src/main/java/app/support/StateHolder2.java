package app.support;

import androidx.compose.runtime.MutableState;

public final class StateHolder2 {
    public final MutableState valueState;
    public final MutableState secondaryState;
    public final MutableState flagState;

    public StateHolder2(Object value) {
        this.valueState = androidx.compose.runtime.p.d(value);
        this.secondaryState = androidx.compose.runtime.p.d(value);
        this.flagState = androidx.compose.runtime.p.d(Boolean.FALSE);
    }
}
