/*
 * Declares final references to an uploaded-document list item's outer data layout, left image,
 * text view and delete container, each set once in the constructor. The parent gets 0 observable
 * fields, so no view here is refreshed by observers.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AdapterAbhaUploadedDocumentListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdapterAbhaUploadedDocumentListItemBinding(Object _bindingComponent, View _root
            , CircularRevealLinearLayout abhaUploadedDocumentDataLayout, ShapeableImageView abhaUploadedDocumentLeftImage, MaterialTextView abhaUploadedDocumentTextView, CircularRevealLinearLayout deleteImageContainerLayout) {
        // The four views are stored exactly as passed. Because the fields are final, a null
        // argument leaves its field null for the life of the binding.
        super(_bindingComponent, _root, 0
                );
        this.abhaUploadedDocumentDataLayout = abhaUploadedDocumentDataLayout;
        this.abhaUploadedDocumentLeftImage = abhaUploadedDocumentLeftImage;
        this.abhaUploadedDocumentTextView = abhaUploadedDocumentTextView;
        this.deleteImageContainerLayout = deleteImageContainerLayout;
    }

    public final CircularRevealLinearLayout abhaUploadedDocumentDataLayout;
    public final ShapeableImageView abhaUploadedDocumentLeftImage;
    public final MaterialTextView abhaUploadedDocumentTextView;
    public final CircularRevealLinearLayout deleteImageContainerLayout;
}
