/*
 * Concrete binding for the app bar layout, with its three views. It keeps a single pending flag
 * under the instance lock: invalidateAll sets it and asks for a rebind, executeBindings only
 * clears it, and hasPendingBindings tests it. No variables are accepted.
 */
package com.normevik.umangwebview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.torvolin.android.R;

public class AppbarTorvolinViewBindingImpl extends AppbarTorvolinViewBinding   {

    /**
     * Indexes 1 to 3 for the toolbar, logo and header text ids, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.header_txt, 3);
    }
    /**
     * 0 when no binding is pending, 1 after invalidateAll.
     */
    public long mDirtyFlags;

    public AppbarTorvolinViewBindingImpl(Object bindingComponent, View root, Toolbar toolbar, AppCompatTextView headerTxt, AppCompatImageView imgLogo) {
        super(bindingComponent, root, toolbar, headerTxt, imgLogo);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Requested after the lock is released, so the flag is already visible when the rebind
        // runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no observable fields, so no change is ever handled.
    @Override
    public final boolean onFieldChange(int localFieldId, Object bindingComponent, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is rejected with false.
        return false;
    }
}
