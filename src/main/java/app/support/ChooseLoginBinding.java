package app.support;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_choose_login: the header image and the three login options. */
public abstract class ChooseLoginBinding extends ViewDataBinding {
    @NonNull public final View parentLayout;
    @NonNull public final ImageView headerImage;
    @NonNull public final View optionOne;
    @NonNull public final View optionTwo;
    @NonNull public final View optionThree;

    protected ChooseLoginBinding(@Nullable DataBindingComponent component, View root, View parentLayout,
            ImageView headerImage, View optionOne, View optionTwo, View optionThree) {
        super(component, root, 0);
        this.parentLayout = parentLayout;
        this.headerImage = headerImage;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
    }
}
