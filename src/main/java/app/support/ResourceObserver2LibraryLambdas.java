// ResourceObserver2LibraryLambdas.java: not compiled (listed in build-exclude.txt and /work/tools/closure-out.txt).
// The CameraX roles of ResourceObserver2, moved here line for line from ResourceObserver2.java: case 3 (the camera
// state observer of CameraX's obfuscated camera holder androidx.camera.core.impl.g, reading its private flag h and
// observable e) and case 5 (the dispatch of LiveDataObservable's private observer map, androidx.camera.core.impl.k).
// The real CameraX library runs its own observers; no public API exposes these internals, and no app code creates
// a ResourceObserver2 for these roles. ResourceObserver2 keeps its app cases 0, 1, 2, 4, 6 and the default.
package app.support;

final class ResourceObserver2LibraryLambdas {
    // From ResourceObserver2's constructors:
    /**
     * Always selects case 3, which casts target back to this holder type.
     */
    public ResourceObserver2(androidx.camera.core.impl.g cameraHolder, String name) {
        this.caseId = 3;
        this.target = cameraHolder;
    }

    // From ResourceObserver2.onChanged(Object obj):
            case 3: {
                androidx.camera.core.impl.g cameraHolder = (androidx.camera.core.impl.g) this.target;
                CameraStateInfo stateInfo = (CameraStateInfo) obj;
                // Acts only when flag h is set and the state carries an error or has type CLOSED.
                // A null state fails both tests and is ignored.
                if (cameraHolder.h.get() && ((stateInfo != null ? ((DefaultValueHolder) stateInfo).error : null) != null
                        || (stateInfo != null ? ((DefaultValueHolder) stateInfo).type : null) == CameraState.Type.CLOSED)) {
                    Objects.toString(((DefaultValueHolder) stateInfo).type);
                    // e may be null, in which case the state change has no effect.
                    Observable observable = cameraHolder.e;
                    if (observable != null) {
                        observable.b();
                    }
                }
                return;
            }
            case 5: {
                androidx.camera.core.impl.k observableHolder = (androidx.camera.core.impl.k) this.target;
                ObservedValue observedValue = (ObservedValue) obj;
                HashMap hashMap;
                // The map is copied under its lock so entries can be added or removed during
                // dispatch. Executors also run outside the lock, which keeps callbacks from
                // holding it.
                synchronized (observableHolder.b) {
                    hashMap = new HashMap<>(observableHolder.b);
                }
                // Each key is delivered the value on the Executor stored as its map value.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    ((Executor) entry.getValue()).execute(new DispatchRunnable(9, entry, observedValue));
                }
                return;
            }
}
