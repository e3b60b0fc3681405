/*
 * Tracks which cameras can stream at the same time for CameraX. The constructor loads the device's
 * camera id list. c() rebuilds, from the concurrent id sets the camera manager reports, a map from
 * each camera id to the ids it can pair with, plus the set of those pairs. The new map and set are
 * built outside the lock and swapped in under it, so a() and e() read a consistent snapshot. e()
 * returns the first paired id that also appears among activeCameraInfos.
 */
package app.support;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.InitializationException;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraUpdateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ConcurrentCameraCoordinator
        implements CameraCoordinator {
    /**
     * Held while the operating mode, the pairing map and set, and activeCameraInfos are read or
     * replaced.
     */
    public final Object lock = new Object();
    public HashMap concurrentCameraIdMap = new HashMap<>();
    public HashSet concurrentCameraIds = new HashSet<>();
    public final ArrayList activeCameraInfos = new ArrayList<>();
    public int cameraOperatingMode = 0;
    public final CameraManagerWrapper cameraManager;
    public final ArrayList cachedIds;

    public ConcurrentCameraCoordinator(CameraManagerWrapper cameraManager) {
        this.cameraManager = cameraManager;
        this.cachedIds = new ArrayList<>();
        try {
            this.c(Arrays.asList(cameraManager.impl.getCameraIdList()));
        } catch (CameraAccessExceptionCompat | CameraUpdateException exception) {
            // The concurrent camera info stays empty when it cannot be read.
        }
    }

    @Override
    public final int a() {
        synchronized (this.lock) {
            return this.cameraOperatingMode;
        }
    }

    @Override
    public final void c(List list) throws CameraUpdateException {
        HashMap<String, List<String>> hashMap = new HashMap<>();
        HashSet<Set<String>> hashSet = new HashSet<>();
        try {
            for (Set set : (Set<Set>) this.cameraManager.impl.getConcurrentCameraIds()) {
                // Sets that include an id missing from the given list are skipped, so only cameras
                // the caller listed get paired.
                if (!list.containsAll(set)) {
                    continue;
                }
                ArrayList arrayList = new ArrayList<>(set);
                // Only the first two ids of a set are used, and sets with fewer than two are
                // skipped. Example: a compatible set {"0","1"} adds the pair and maps "0" to ["1"]
                // and "1" to ["0"].
                if (arrayList.size() >= 2) {
                    String string = (String) arrayList.get(0);
                    String string2 = (String) arrayList.get(1);
                    try {
                        if (CameraConcurrency.isCompatibleCamera(this.cameraManager, string)
                                && CameraConcurrency.isCompatibleCamera(this.cameraManager, string2)) {
                            hashSet.add(new HashSet<>(Arrays.asList(string, string2)));
                            if (!hashMap.containsKey(string)) {
                                hashMap.put(string, new ArrayList<>());
                            }
                            hashMap.get(string).add(string2);
                            if (!hashMap.containsKey(string2)) {
                                hashMap.put(string2, new ArrayList<>());
                            }
                            hashMap.get(string2).add(string);
                        }
                    } catch (InitializationException initializationException) {}
                }
            }
        } catch (CameraAccessExceptionCompat cameraAccessExceptionCompat) {
            // A failure to read the concurrent sets returns before the lock, so the stored map and
            // set stay as they were.
            throw new CameraUpdateException("Failed to retrieve concurrent camera id info.", cameraAccessExceptionCompat);
        }
        synchronized (this.lock) {
            this.concurrentCameraIdMap = hashMap;
            this.concurrentCameraIds = hashSet;
            Objects.toString(hashMap);
            return;
        }
    }

    @Override
    public final String e(String string) {
        synchronized (this.lock) {
            // An unknown id gives null, as does a paired list with no id in activeCameraInfos.
            // When several paired ids are active, the order of the paired list decides which one
            // is returned.
            if (this.concurrentCameraIdMap.containsKey(string)) {
                List pairedIds = (List) this.concurrentCameraIdMap.get(string);
                if (pairedIds == null) {
                    return null;
                }
                for (String pairedId : (List<String>) pairedIds) {
                    for (CameraInfo cameraInfo : (ArrayList<CameraInfo>) this.activeCameraInfos) {
                        if (pairedId.equals(Camera2InfoResolver.fromCameraInfo(cameraInfo).camera2Impl.cameraId)) {
                            return pairedId;
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }
}
