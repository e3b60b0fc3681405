/*
 * Produces the Bundle saved for a registry key, with the behavior chosen by type. Type 0 hands the
 * work to the target's U method, and every other type treats the target as a ReceiverHost and
 * takes a snapshot of it. The snapshot first writes each state flow's current value and each
 * nested provider's bundle into the host through putValue, then turns host.values into key/value
 * pairs for ClassLoaderAnchor.toBundle.
 */
package app.support;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final int type;
    public final Object target;

    public SavedStateBundleProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override  // androidx.savedstate.SavedStateRegistry$SavedStateProvider
    public final Bundle a() {
        switch(this.type) {
            case 0: {
                return ((androidx.fragment.app.g)this.target).U();
            }
            default: {
                Pair[] pairs;
                ReceiverHost host = (ReceiverHost)this.target;
                LinkedHashMap flows = (LinkedHashMap)host.flows;
                // Iterates the map that A0 returns for flows, writing each flow's current value
                // under its String key.
                for(Object entry: kotlin.collections.a.A0(flows).entrySet()) {
                    host.putValue(((MutableStateFlow)((Map.Entry)entry).getValue()).getValue(), ((String)((Map.Entry)entry).getKey()));
                }
                Map providers = kotlin.collections.a.A0(((LinkedHashMap)host.providers));
                // Nested providers are asked for their bundles only after the flows are written,
                // so their putValue calls come last.
                for(Object entry: providers.entrySet()) {
                    host.putValue(((SavedStateRegistry.SavedStateProvider)((Map.Entry)entry).getValue()).a(), ((String)((Map.Entry)entry).getKey()));
                }
                LinkedHashMap values = (LinkedHashMap)host.values;
                // An empty values map yields a zero-length pair array, so toBundle receives no
                // pairs.
                if(values.isEmpty()) {
                    pairs = new Pair[0];
                }
                else {
                    ArrayList list = new ArrayList(values.size());
                    for(Object entry: values.entrySet()) {
                        list.add(new Pair(((String)((Map.Entry)entry).getKey()), ((Map.Entry)entry).getValue()));
                    }
                    pairs = (Pair[])list.toArray(new Pair[0]);
                }
                return ClassLoaderAnchor.toBundle(((Pair[])Arrays.copyOf(pairs, pairs.length)));
            }
        }
    }
}
