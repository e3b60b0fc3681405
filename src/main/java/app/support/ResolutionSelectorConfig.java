/*
 * Mutable holder for a resolution strategy, an aspect-ratio strategy and a filter, all starting
 * null.
 */
package app.support;

import androidx.camera.core.resolutionselector.ResolutionFilter;

public final class ResolutionSelectorConfig {
    public TaggedSingleton resolutionStrategy;
    public SizeRotation aspectRatioStrategy;
    public ResolutionFilter resolutionFilter;

}
