package app.support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The uploaded health documents list binding (layout fragment_abha_uploaded_document_list), made
 * by the app mapper from the views tagged binding_8 to binding_13. No view is bound to a variable.
 */
public class LayoutBinding2Impl extends LayoutBinding2 {

    public LayoutBinding2Impl(DataBindingComponent bindingComponent, View root, MaterialTextView titleText,
            CircularRevealLinearLayout mainFrameLayout, RecyclerView documentList, CircularRevealLinearLayout innerLayout,
            FloatingActionButton uploadFab, CircularRevealRelativeLayout blankImageContainer) {
        super(bindingComponent, root, titleText, mainFrameLayout, documentList, innerLayout, uploadFab, blankImageContainer);
        titleText.setTag(null);
        mainFrameLayout.setTag(null);
        documentList.setTag(null);
        innerLayout.setTag(null);
        uploadFab.setTag(null);
        blankImageContainer.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
