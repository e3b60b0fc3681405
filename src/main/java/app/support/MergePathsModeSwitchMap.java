/*
 * Lookup table from each Lottie merge-paths mode ordinal to a fixed case number from 1 to 5,
 * filled once when the class loads. A switch can index it by ordinal instead of switching on the
 * enum itself.
 */
package app.support;

import com.airbnb.lottie.model.content.MergePaths;

// Maps merge path modes to switch case indices
public abstract class MergePathsModeSwitchMap {
    /**
     * Sized to the run-time count of enum constants, so a constant not listed below keeps the
     * default entry 0.
     */
    public static final int[] $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode = new int[MergePaths.MergePathsMode.values().length];

    static {
        // Each assignment has its own try block: if a constant is absent at run time,
        // NoSuchFieldError leaves only that slot at 0 and the later entries are still set. For
        // example, ADD maps to 2 whatever its ordinal is.
        try {
            $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.MERGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.SUBTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.INTERSECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[MergePaths.MergePathsMode.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
