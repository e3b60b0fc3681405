/*
 * Exposes the folder container's two text views, its inner frame layout and a nullable
 * upload-document view model. setViewModel is left to a subclass, which fills the text views from
 * the model.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel;

public abstract class FragmentFolderContainerBinding extends ViewDataBinding {
    public FragmentFolderContainerBinding(Object _bindingComponent, View _root, MaterialTextView folderContainerCounterTextView, CircularRevealFrameLayout folderContainerInnerLayout, MaterialTextView folderContainerTitleTextView) {
        // One observable slot, which the subclass fills with the view model at local id 0.
        super(_bindingComponent, _root, 1);

        // The counter view is stored as titleText and the title view as subtitleText. Code reading
        // these fields gets those views, not the ones the names suggest.
        this.titleText = folderContainerCounterTextView;
        this.innerLayout = folderContainerInnerLayout;
        this.subtitleText = folderContainerTitleTextView;
    }

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;

    /**
     * The subclass registers the model, marks both texts dirty and requests a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable AbhaUploadDocumentViewModel viewModel);

    @androidx.annotation.Nullable
    public AbhaUploadDocumentViewModel viewModel;

    @androidx.annotation.NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout innerLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;

    public static final int DEFAULT_INDEX = (int) 0;

}
