/*
 * Declares the splash screen binding: a main text view, a progress bar, a logo container and a
 * nullable view model that the concrete class fills through setViewModel. The 2 passed to the
 * superclass reserves two observed slots, which the concrete class uses for the main text and the
 * view model.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.mainactivity.viewmodel.SplashScreenViewModel;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialTextView mainTextView;
    @androidx.annotation.NonNull
    public final ContentLoadingProgressBar progressBar;
    @androidx.annotation.NonNull
    public final ConstraintLayout splashLogo;
    /**
     * Stays null until setViewModel runs, so code reading it during a binding pass must allow for
     * null.
     */
    @androidx.annotation.Nullable
    public SplashScreenViewModel mViewModel;

    public ActivitySplashScreenBinding(Object _bindingComponent, View _root
        , MaterialTextView materialtextview0, ContentLoadingProgressBar contentloadingprogressbar0, ConstraintLayout constraintlayout0) {
        super(_bindingComponent, _root, 2);
        this.mainTextView = materialtextview0;
        this.progressBar = contentloadingprogressbar0;
        this.splashLogo = constraintlayout0;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable SplashScreenViewModel viewModel);
    public static final int sDefaultFlag = 0;
}
