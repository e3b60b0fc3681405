/*
 * A SavedStateProvider whose saveState output depends on type. Type 0 returns an empty Bundle,
 * type 1 copies a map of string keys to lists into parcelable array lists, and type 2 writes the
 * map from kotlin.collections.a.q0() plus the class names held in source under
 * "classes_to_restore". Only the registry constructor gives type 2, and it registers the new
 * instance under "androidx.savedstate.Restarter" at once. Its source is a LinkedHashSet, so class
 * names keep insertion order and appear once each.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    /**
     * The source must match the type: SavedStateHost for 0, androidx.compose.runtime.saveable.c
     * for 1, and a LinkedHashSet for any other value. Otherwise saveState throws
     * ClassCastException.
     */
    public final int type;
    public final Object source;

    @Override
    public final Bundle saveState() {
        switch (this.type) {
            case 0: {
                Bundle outState = new Bundle();
                ((SavedStateHost) this.source).getState().getClass();
                return outState;
            }
            case 1: {
                Map savedValues = ((androidx.compose.runtime.saveable.c) this.source).d();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) savedValues.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List is copied into
                    // one.
                    bundle.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList((Collection) list));
                }
                return bundle;
            }
            default: {
                Map initialValues = kotlin.collections.a.q0();
                Pair[] pairs;
                // An empty map gives a zero-length array, so BundleFactory.of receives no pairs.
                if (initialValues.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    ArrayList pairList = new ArrayList(initialValues.size());
                    for (Map.Entry entry2 : (Set<Map.Entry>) initialValues.entrySet()) {
                        pairList.add(new Pair((String) entry2.getKey(), entry2.getValue()));
                    }
                    pairs = (Pair[]) pairList.toArray(new Pair[0]);
                }
                Bundle bundle2 = BundleFactory.of(Arrays.copyOf(pairs, pairs.length));
                // Names of the classes that have to be recreated on restore
                List classes = CollectionConversions.toList((LinkedHashSet) this.source);
                Intrinsics.checkNotNullParameter(classes, "value");
                Collection collection = (Collection) classes;
                // putStringArrayList needs an ArrayList, so another collection is copied into one.
                bundle2.putStringArrayList("classes_to_restore", collection instanceof ArrayList ? (ArrayList) collection : new ArrayList(collection));
                return bundle2;
            }
        }
    }

    public StateSaver(StateRegistry registry) {
        this.type = 2;
        this.source = new LinkedHashSet();
        // From here on the registry may call saveState on this instance, and it will write the
        // class names held in source at that time.
        registry.register("androidx.savedstate.Restarter", this);
    }

    /**
     * Lets the caller pick the type, so the source passed in must match it as described for the
     * type field.
     */
    public StateSaver(Object source, int type) {
        this.type = type;
        this.source = source;
    }
}
