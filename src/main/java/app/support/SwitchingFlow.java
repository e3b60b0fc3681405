/*
 * Flow whose collect behaviour depends on an integer mode. Modes 0 to 2 wrap the downstream
 * collector in a mode-specific collector and collect a single upstream flow. Any other mode treats
 * the stored object as an array of flows and combines them. The return value is normalised, so
 * callers see either the suspension marker or one shared completion sentinel.
 */
package app.support;

import androidx.work.impl.constraints.WorkConstraintsTracker$track$$inlined$combine$1$2;
import androidx.work.impl.constraints.WorkConstraintsTracker$track$$inlined$combine$1$3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class SwitchingFlow implements Flow {

    /**
     * Holds a Flow for modes 0 to 2 and a Flow array for any other mode; the cast in collect
     * throws ClassCastException if the stored shape does not match the mode.
     */
    public final Object flows;
    // Selects which collecting variant collect() uses
    public final int mode;

    public SwitchingFlow(Object obj, int i) {
        this.mode = i;
        this.flows = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object;
        switch (this.mode) {
            case 0:
                object = ((Flow) this.flows).collect(new androidx.work.impl.workers.a(flowCollector), continuation);
                break;
            case 1:
                object = ((Flow) this.flows).collect(new androidx.datastore.core.d(flowCollector), continuation);
                break;
            case 2:
                object = ((Flow) this.flows).collect(new androidx.compose.material.s0(flowCollector), continuation);
                break;
            default:
                final Flow[] flowArr = (Flow[]) this.flows;
                // Combines every flow in the array into the one downstream collector, and the
                // array is also handed to the first helper object.
                object = CombineKt.combineInternal(flowCollector, flowArr,
                        new WorkConstraintsTracker$track$$inlined$combine$1$2(flowArr),
                        new WorkConstraintsTracker$track$$inlined$combine$1$3(null), continuation);
        }
        // A result that is not the suspension marker, whatever its value, is replaced by
        // DefaultSentinel.INSTANCE, so completion looks the same from all four branches.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : DefaultSentinel.INSTANCE;
    }

}
