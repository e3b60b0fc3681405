/*
 * Data-binding class for a categories card layout that binds no variables: setVariable and
 * handleFieldChange both return false, so its only state is a dirty flag. invalidateAll marks the
 * binding dirty and asks for a rebind, hasPendingBindings reports that flag, and executeBindings
 * just clears it, since nothing is pushed into the views.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class CategoriesBinding extends ProfileCardBinding
{
    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean handleFieldChange(int localFieldId, int fieldId, Object obj)
    {
        return false;
    }

    public CategoriesBinding(View view, DataBindingComponent dataBindingComponent, CircularRevealLinearLayout categoriesContainer, CircularRevealCardView categoriesCard, ShapeableImageView categoriesImageview, MaterialTextView categoriesTextview)
    {
        super(view, dataBindingComponent, categoriesContainer, categoriesCard, categoriesImageview, categoriesTextview);
    }

    /**
     * Maps view resource IDs to the indices 1 to 3; the card view passed to the constructor has no
     * entry.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static 
    {
        VIEW_IDS.put(R.id.categories_container, 1);
        VIEW_IDS.put(R.id.categories_imageview, 2);
        VIEW_IDS.put(R.id.categories_textview, 3);
    }

    /**
     * Zero means nothing is pending and 1 means everything needs rebinding; it is read and written
     * only under the instance lock.
     */
    public long dirtyFlags;
    
    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
