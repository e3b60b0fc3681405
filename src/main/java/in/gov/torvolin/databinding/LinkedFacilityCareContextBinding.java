/*
 * Abstract data-binding base that adds no fields; its constructor passes the binding component,
 * root and local field count straight through.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinkedFacilityCareContextBinding extends ViewDataBinding {


    public LinkedFacilityCareContextBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

}
