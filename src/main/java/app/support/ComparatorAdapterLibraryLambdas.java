// ComparatorAdapterLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// Cases 5 and 6 of ComparatorAdapter.compare, moved here line for line: Compose's selectable ordering (the
// Offset and LayoutCoordinates.localPositionOf members are mangled for Kotlin and cannot be called from Java)
// and CameraX's codec ordering (internals); no app code creates these kinds (the app creates kind 7).
package app.support;

final class ComparatorAdapterLibraryLambdas {
    // From ComparatorAdapter.compare(Object obj, Object obj2):
    int compare(int type, Object target, Object obj, Object obj2) {
        int compare2;
        switch (type) {
            case 5:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.target;
                Selectable selectable = (Selectable) obj;
                Selectable selectable2 = (Selectable) obj2;
                Intrinsics.checkNotNullParameter(selectable, "a");
                Intrinsics.checkNotNullParameter(selectable2, "b");
                LayoutCoordinates firstCoordinates = selectable.getLayoutCoordinates();
                LayoutCoordinates secondCoordinates = selectable2.getLayoutCoordinates();
                // A selectable without layout coordinates falls back to OffsetUtils.ZERO as its
                // position.
                long firstOffset = firstCoordinates != null ? layoutCoordinates.localPositionOf(firstCoordinates, OffsetUtils.ZERO) : OffsetUtils.ZERO;
                long secondOffset = secondCoordinates != null ? layoutCoordinates.localPositionOf(secondCoordinates, OffsetUtils.ZERO) : OffsetUtils.ZERO;
                // Reading order: rows by y first, then x within a row. Two items share a row only
                // when their y values match exactly.
                if (OffsetUtils.getY(firstOffset) == OffsetUtils.getY(secondOffset)) {
                    compare2 = ComparisonsKt.compareValues(Float.valueOf(OffsetUtils.getX(firstOffset)), Float.valueOf(OffsetUtils.getX(secondOffset)));
                } else {
                    compare2 = ComparisonsKt.compareValues(Float.valueOf(OffsetUtils.getY(firstOffset)), Float.valueOf(OffsetUtils.getY(secondOffset)));
                }
                return compare2;
            case 6:
                ComparisonContext comparisonContext = (ComparisonContext) this.target;
                CodecInfoHolder codecInfoHolder = (CodecInfoHolder) obj;
                CodecInfoHolder codecInfoHolder2 = (CodecInfoHolder) obj2;
                // Fails early with NullPointerException if target is null.
                comparisonContext.getClass();
                Class cls = codecInfoHolder.source.containerClass;
                int i2;
                // Rank by container class: androidx.camera.core.i and ImageContainer get 0, other
                // classes 1, MediaCodec 2. Lower ranks sort first, so MediaCodec against
                // ImageContainer gives 2 - 0 = 2 and the MediaCodec entry sorts after.
                int i3 = cls == MediaCodec.class ? 2 : (cls == androidx.camera.core.i.class || cls == ImageContainer.class) ? 0 : 1;
                Class cls2 = codecInfoHolder2.source.containerClass;
                if (cls2 == MediaCodec.class) {
                    i2 = 2;
                } else if (cls2 == androidx.camera.core.i.class || cls2 == ImageContainer.class) {
                    i2 = 0;
                } else {
                    i2 = 1;
                }
                return i3 - i2;
        }
        return 0;
    }
}
