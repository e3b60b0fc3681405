/*
 * Bundles four single-method implementations in one class with no fields. There is a wall-clock
 * source, and a ThreeTen query that hands itself to an accessor and casts the answer to ZoneId.
 * There is also a Firebase component factory that delegates to AnalyticsConnectorRegistrar, and a
 * task failure listener. It also builds a type substitution for a Kotlin type constructor,
 * choosing between a positional array form and a lookup keyed per parameter.
 */
package app.support;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class SystemClockQuery implements TemporalQuery, Clock, ComponentFactory, OnFailureListener {
    @Override // com.google.android.datatransport.runtime.time.Clock
    public long getTime() {
        // Milliseconds since the epoch from the system clock, so successive values can jump if the
        // device time is changed.
        return System.currentTimeMillis();
    }

    public TypeProjectionMapper createTypeSubstitution(TypeConstructor typeConstructor, List list) {
        NullChecks.checkParameter(typeConstructor, "typeConstructor");
        NullChecks.checkParameter(list, "arguments");
        List parameters = typeConstructor.getParameters();
        NullChecks.checkValue(parameters, "getParameters(...)");
        // Only the chosen parameter's I1() flag decides the path; a null element counts as false
        // and takes the array path.
        TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) CollectionFirsts.elementOrNull(parameters);
        boolean z = false;
        if (typeParameterDescriptor != null && typeParameterDescriptor.I1()) {
            z = true;
        }
        if (!z) {
            // Passing a zero-length typed array makes toArray return a TypeParameterDescriptor[],
            // so the cast succeeds. Parameters and arguments are then matched by position.
            Object[] array = parameters.toArray(new TypeParameterDescriptor[0]);
            TypeParameterDescriptor[] typeParameterDescriptorArr = (TypeParameterDescriptor[]) array;
            Object[] array2 = list.toArray(new TypeProjection[0]);
            return new ParameterTypeSubstitution(typeParameterDescriptorArr, (TypeProjection[]) array2, false);
        }
        List parameters3 = typeConstructor.getParameters();
        NullChecks.checkValue(parameters3, "getParameters(...)");
        Iterable iterable = (Iterable) parameters3;
        // Presized list of each parameter's m() value, in declaration order, which is paired with
        // the arguments in list order when the lookup is built.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((TypeParameterDescriptor) it.next()).m());
        }
        return new TypeArgumentLookup(kotlin.collections.a.z0(CollectionFirsts.zip(arrayList, list)), 1);
    }

    @Override // org.threeten.bp.temporal.TemporalQuery
    public Object queryFrom(TemporalAccessor temporalAccessor) {
        return (ZoneId) temporalAccessor.query(this);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }
}
