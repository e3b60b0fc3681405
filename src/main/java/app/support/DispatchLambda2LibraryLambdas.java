// DispatchLambda2LibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// The library cases of DispatchLambda2.invoke, moved here line for line: kotlinx.coroutines' thread-context
// element lambdas, Flow migration helpers, Compose's snapshot write observers (private state), CameraX's camera
// provider holder and a map wrapper of a library; none has a public API that does it, and no app code creates
// a DispatchLambda2 of these kinds (the app creates kinds 0, 1, 2, 6, 14, 24 and the default).
package app.support;

import kotlinx.coroutines.flow.FlowKt__MigrationKt;
import kotlin.coroutines.CoroutineContext;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

final class DispatchLambda2LibraryLambdas {
    // From DispatchLambda2.invoke(Object it):
    Object invoke(int selectedCase, Object it) {
        switch (selectedCase) {
			case 7:
				return ContextElementFilter.INSTANCE.apply((CoroutineContext.Element) it);
			case 8:
				return ContextElementSelector.INSTANCE.apply((CoroutineContext.Element) it);
			case 10:
				return ValueConverter.convert(it);
			case 11:
				return FlowKt__MigrationKt.a((Throwable) it);
			case 12:
				// Observers run while Snapshots.lock is held. The size is read once before the
				// loop, so an observer must not add or remove entries in this list.
				synchronized (Snapshots.lock) {
					Object observerList = Snapshots.observers;
					int size = ((Collection) observerList).size();
					for (int i = 0; i < size; i++) {
						((Function1) ((List) observerList).get(i)).invoke(it);
					}
				}
				return Unit.INSTANCE;
			case 16:
				Void nothing = (Void) it;
				return CameraProviderHolder.INSTANCE;
			case 17:
				Map values = (Map) it;
				return new MapWrapper(values);
			case 21:
				androidx.compose.runtime.snapshots.a snapshotState = (androidx.compose.runtime.snapshots.a) it;
				DispatchLambda2 observer = Snapshots.applyObserver;
				return Unit.INSTANCE;
        }
        return null;
    }
}
