/*
 * Builds the camera factory used to list, filter and open cameras. The constructor picks a camera
 * id loader by SDK level, registers a coordinator with the shared state registry, loads every
 * camera id and passes them through e, which narrows them to availableCameraIds. b and d read that
 * list under cameraIdLock, and d refuses any id outside it. getCameraWrapper lazily caches one
 * CameraInfoWrapper per id, and both e and d reuse it. shutdown empties the shared registry and
 * releases the info registry.
 */
package app.support;

import android.content.Context;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class AvailableCameraFactory implements CameraFactory {

    public final long timeoutMillis;
    public final CameraPolicy cameraPolicy;
    /**
     * Filled lazily by getCameraWrapper, holding one wrapper per camera id that later calls reuse.
     */
    public final HashMap cameraWrappers = new HashMap<>();
    public final CameraInfoRegistry cameraInfoRegistry;
    public final Context context;
    public final androidx.camera.core.impl.i cameraCoordinator;
    public final ConcurrentCameraCoordinator cameraStateRegistry;
    public final CameraManagerWrapper cameraManager;
    public final UploadLauncher useCaseConfigFactory;
    public final CameraContextHelper cameraManagerCompat;
    /**
     * Guards availableCameraIds; every read and the replacement in e hold it.
     */
    public final Object cameraIdLock = new Object();
    /**
     * Holds the filtered ids from the last e call; the list is replaced as a whole and never
     * edited in place.
     */
    public ArrayList availableCameraIds = new ArrayList<>();
    public final ThreadConfig appConfig;
    public final CameraIdSet cameraSelectionOptimizer;

    public AvailableCameraFactory(Context context, ThreadConfig cameraConfig, CameraIdSet cameraSelectionOptimizer,
                           long timeoutMillis, CameraPolicy cameraPolicy, UploadLauncher useCaseConfigFactory) throws InitializationException {
        this.context = context;
        this.appConfig = cameraConfig;
        // API 30 and above use the concurrent id loader, older levels the legacy one.
        this.cameraManager = new CameraManagerWrapper(Build.VERSION.SDK_INT >= 30
                ? new ConcurrentCameraIdLoader(context, null)
                : new LegacyCameraIdLoader(context, null));
        this.cameraManagerCompat = CameraContextHelper.getInstance(context);
        this.cameraStateRegistry = new ConcurrentCameraCoordinator(this.cameraManager);
        this.cameraCoordinator = new androidx.camera.core.impl.i(this.cameraStateRegistry);
        ConcurrentCameraCoordinator registry = this.cameraStateRegistry;
        androidx.camera.core.impl.i coordinator = this.cameraCoordinator;
        Object lock = registry.lock;
        // The registry's own lock protects its collections; shutdown holds the same lock when it
        // clears them.
        synchronized (lock) {
            registry.cachedIds.add(coordinator);
        }

        this.timeoutMillis = timeoutMillis;
        this.useCaseConfigFactory = useCaseConfigFactory;
        this.cameraPolicy = cameraPolicy;
        this.cameraSelectionOptimizer = cameraSelectionOptimizer;

        // A camera access failure while listing or filtering ids surfaces as
        // InitializationException, so construction fails rather than leaving availableCameraIds
        // unset.
        try {
            List<String> cameraIds = Arrays.asList(this.cameraManager.loader.getCameraIds());
            this.cameraInfoRegistry = new CameraInfoRegistry(cameraIds, this.cameraManager, this.appConfig.executor);
            // Must run after cameraInfoRegistry and cameraSelectionOptimizer are set; until it
            // runs, availableCameraIds is empty and d rejects every id.
            this.e(cameraIds);
        } catch (CameraAccessExceptionCompat exception) {
            throw new InitializationException(CameraErrors.toUnavailableException(exception));
        }
    }

    @Override
    public final CameraInfoRegistry a() {
        return this.cameraInfoRegistry;
    }

    @Override
    public final LinkedHashSet b() {
        // Returns a copy taken under the lock, so callers can iterate while e swaps the list.
        Object lock = this.cameraIdLock;
        synchronized (lock) {
            return new LinkedHashSet<>(this.availableCameraIds);
        }
    }

    @Override
    public final CameraManagerWrapper c() {
        return this.cameraManager;
    }

    @Override
    public final androidx.camera.camera2.internal.m d(String cameraId) throws CameraUnavailableException {
        // Only the membership check is locked; the camera object is built outside the lock, and a
        // new one is made on each call.
        Object lock = this.cameraIdLock;
        synchronized (lock) {
            if (!this.availableCameraIds.contains(cameraId)) {
                throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
            }
        }
        return new androidx.camera.camera2.internal.m(this.context, this.cameraManager, cameraId, this.getCameraWrapper(cameraId), this.cameraStateRegistry, this.cameraCoordinator, this.appConfig.executor, this.appConfig.handler, this.cameraManagerCompat, this.timeoutMillis, this.cameraPolicy);
    }

    @Override
    public final void e(List cameraIds) throws InitializationException {
        ArrayList candidates = new ArrayList<>(cameraIds);
        CameraIdSet selector = this.cameraSelectionOptimizer;

        ArrayList selected;
        try {
            selected = new ArrayList<>();
            // With no selector, every candidate is kept in its original order.
            if (selector == null) {
                for (String id : (ArrayList<String>) candidates) {
                    selected.add(id);
                }
            } else {
                String skippedId;
                try {
                    // The id found for the selector's lens facing is left out of the wrappers
                    // handed to filter; if that lookup throws IllegalStateException, nothing is
                    // skipped.
                    Integer lensFacing = selector.getLensFacing();
                    skippedId = CameraIdSelector.findSkippedCameraId(this.cameraManager, lensFacing, candidates);
                } catch (IllegalStateException exception) {
                    skippedId = null;
                }

                ArrayList cameraInfos = new ArrayList<>();
                for (String id : (ArrayList<String>) candidates) {
                    if (id.equals(skippedId)) {
                        continue;
                    }
                    cameraInfos.add(this.getCameraWrapper(id));
                }

                // The selector decides which wrappers survive, and ids are read back from the
                // filtered infos through e().
                for (CameraInfo info : (List<CameraInfo>) selector.filter(cameraInfos)) {
                    selected.add(((CameraInfoInternal) info).e());
                }
            }
        } catch (CameraAccessExceptionCompat exception) {
            throw new InitializationException(CameraErrors.toUnavailableException(exception));
        } catch (CameraUnavailableException exception) {
            throw new InitializationException(exception);
        }

        // Ids "0" and "1" are always kept; any other id only when the manager supports it.
        ArrayList supportedIds = new ArrayList<>();
        // Example: selected ["0", "1", "5"] with "5" unsupported gives ["0", "1"]; the order of
        // selected is kept.
        for (String id : (ArrayList<String>) selected) {
            if (!id.equals("0") && !id.equals("1")) {
                if (CameraSupportChecker.isSupported(this.cameraManager, id)) {
                    supportedIds.add(id);
                }
                continue;
            }
            supportedIds.add(id);
        }

        Object lock = this.cameraIdLock;
        synchronized (lock) {
            // The list is swapped only when its contents change; an equal result leaves the
            // existing instance in place.
            if (!this.availableCameraIds.equals(supportedIds)) {
                Objects.toString(this.availableCameraIds);
                supportedIds.toString();
                this.availableCameraIds = supportedIds;
            }
        }

    }

    @Override
    public final ConcurrentCameraCoordinator f() {
        return this.cameraStateRegistry;
    }

    /**
     * Not synchronized. If creating a wrapper throws CameraAccessExceptionCompat, the error is
     * rethrown as CameraUnavailableException and the map gets no entry for that id.
     */
    public final CameraInfoWrapper getCameraWrapper(String cameraId) throws CameraUnavailableException {
        HashMap wrappers = this.cameraWrappers;

        try {
            CameraInfoWrapper cameraWrapper = (CameraInfoWrapper) wrappers.get(cameraId);
            if (cameraWrapper == null) {
                cameraWrapper = new CameraInfoWrapper(cameraId, this.cameraManager, this.useCaseConfigFactory);
                wrappers.put(cameraId, cameraWrapper);
            }
            return cameraWrapper;
        } catch (CameraAccessExceptionCompat exception) {
            throw CameraErrors.toUnavailableException(exception);
        }
    }

    @Override
    public final void shutdown() {
        ConcurrentCameraCoordinator registry = this.cameraStateRegistry;
        Object lock = registry.lock;
        synchronized (lock) {
            registry.cachedIds.clear();
            registry.concurrentIdMap.clear();
            registry.cameraInfos.clear();
            registry.concurrentPairs.clear();
            registry.state = 0;
        }

        this.cameraInfoRegistry.release();
    }
}
