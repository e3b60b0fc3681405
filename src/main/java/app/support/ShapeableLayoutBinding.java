/*
 * A data-binding class for the authenticator bottom-sheet layout. It holds a final reference to
 * each view of interest and an optional AuthenticatorViewModel. The constructor only stores the
 * views it is given and passes the root to ViewDataBinding. inflate inflates the layout and builds
 * the concrete ShapeableLayoutBindingImpl from the root, with no DataBindingComponent.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.torvolin.android.R;

import in.gov.torvolin.views.authenticator.viewmodel.AuthenticatorViewModel;

public abstract class ShapeableLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    /**
     * The avatar, title and subtitle fields come first in the constructor's parameter list, in the
     * same order as these declarations. A subclass must pass the views in exactly that order,
     * because the parameters are positional and many share a type, so a swapped pair still
     * compiles.
     */
    @NonNull
    public final ShapeableImageView avatarOne;
    @NonNull
    public final ShapeableImageView avatarTwo;
    @NonNull
    public final ShapeableImageView avatarThree;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    /**
     * Panels and containers mix two circular-reveal layout types, and each field's declared type
     * fixes which view class the layout must supply at that position.
     */
    @NonNull
    public final CircularRevealLinearLayout firstPanel;
    @NonNull
    public final CircularRevealRelativeLayout secondPanel;
    @NonNull
    public final CircularRevealRelativeLayout thirdPanel;
    /**
     * The six labels and five detail texts are all MaterialTextView, so the constructor cannot
     * catch a mix-up among them. Only the parameter position ties each one to its view.
     */
    @NonNull
    public final MaterialTextView firstLabel;
    @NonNull
    public final MaterialTextView secondLabel;
    @NonNull
    public final MaterialTextView thirdLabel;
    @NonNull
    public final MaterialTextView fourthLabel;
    @NonNull
    public final MaterialTextView fifthLabel;
    @NonNull
    public final MaterialTextView sixthLabel;
    @NonNull
    public final CircularRevealLinearLayout firstContainer;
    @NonNull
    public final CircularRevealLinearLayout secondContainer;
    @NonNull
    public final CircularRevealLinearLayout thirdContainer;
    /**
     * The header and footer images share the ShapeableImageView type with the avatars, so the same
     * ordering rule applies to them.
     */
    @NonNull
    public final ShapeableImageView headerImage;
    @NonNull
    public final ShapeableImageView footerImage;
    @NonNull
    public final MaterialTextView caption;
    @NonNull
    public final MaterialTextView detailOne;
    @NonNull
    public final MaterialTextView detailTwo;
    @NonNull
    public final MaterialTextView detailThree;
    @NonNull
    public final MaterialTextView detailFour;
    @NonNull
    public final MaterialTextView detailFive;
    /**
     * viewModel is the only nullable and non-final field. It is null until assigned, so any code
     * that reads it must handle null.
     */
    @Nullable
    public AuthenticatorViewModel viewModel;

    public ShapeableLayoutBinding(DataBindingComponent _bindingComponent,
                            View _root,
                            ShapeableImageView avatarOne,
                            ShapeableImageView avatarTwo,
                            ShapeableImageView avatarThree,
                            MaterialTextView titleText,
                            MaterialTextView subtitleText,
                            CircularRevealLinearLayout firstPanel,
                            CircularRevealRelativeLayout secondPanel,
                            CircularRevealRelativeLayout thirdPanel,
                            MaterialTextView firstLabel,
                            MaterialTextView secondLabel,
                            MaterialTextView thirdLabel,
                            MaterialTextView fourthLabel,
                            MaterialTextView fifthLabel,
                            MaterialTextView sixthLabel,
                            CircularRevealLinearLayout firstContainer,
                            CircularRevealLinearLayout secondContainer,
                            CircularRevealLinearLayout thirdContainer,
                            ShapeableImageView headerImage,
                            ShapeableImageView footerImage,
                            MaterialTextView caption,
                            MaterialTextView detailOne,
                            MaterialTextView detailTwo,
                            MaterialTextView detailThree,
                            MaterialTextView detailFour,
                            MaterialTextView detailFive) {
        // The third argument is the local field count that ViewDataBinding tracks for observable
        // fields in this layout.
        super(_bindingComponent, _root, 15);
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.headerImage = headerImage;
        this.footerImage = footerImage;
        this.caption = caption;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
    }

    /**
     * The parent supplies layout parameters, and the inflated view is added to it only when
     * attachToParent is true.
     */
    public static ShapeableLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ShapeableLayoutBindingImpl(null, inflater.inflate(R.layout.authenticator_bottom_sheet_content, parent, attachToParent));
    }
}
