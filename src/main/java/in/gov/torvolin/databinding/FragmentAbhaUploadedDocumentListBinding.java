/*
 * Abstract binding for the uploaded document list layout that holds six final view references and
 * declares no bound variable.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAbhaUploadedDocumentListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final CircularRevealRelativeLayout blankImageContainer;
    public final CircularRevealLinearLayout innerLayout;
    public final CircularRevealLinearLayout mainFrameLayout;
    public final RecyclerView documentRecyclerView;
    public final FloatingActionButton uploadFab;
    public final MaterialTextView titleText;

    public FragmentAbhaUploadedDocumentListBinding(Object _bindingComponent, View _root
        , MaterialTextView titleText
        , CircularRevealLinearLayout mainFrameLayout
        , RecyclerView documentRecyclerView
        , CircularRevealLinearLayout innerLayout
        , FloatingActionButton uploadFab
        , CircularRevealRelativeLayout blankImageContainer
    ) {
        // One observable slot, matching the single slot 0 handled by the implementation's
        // onFieldChange. The constructor's parameter order differs from the field order, so
        // callers must pass titleText first and blankImageContainer last.
        super(_bindingComponent, _root, 1);
        this.blankImageContainer = blankImageContainer;
        this.innerLayout = innerLayout;
        this.mainFrameLayout = mainFrameLayout;
        this.documentRecyclerView = documentRecyclerView;
        this.uploadFab = uploadFab;
        this.titleText = titleText;
    }
}
