package app.support;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The empty-state card that AbstractHomeBinding can include as summaryCard; no caller reads its
 * views, and the drive layout has none (summaryCard is null there).
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
