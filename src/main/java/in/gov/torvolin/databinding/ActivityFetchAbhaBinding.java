package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.FetchAbhaViewModel;

/**
 * Views of the fetch-ABHA screen, plus the binding of the included toolbar and a
 * FetchAbhaViewModel variable.
 */
public abstract class ActivityFetchAbhaBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppBarLayout appBarLayout;
    public final AppToolbarBinding appToolbar;
    public final MaterialButton actionButton;
    public final MaterialTextView descriptionText;
    public final MaterialTextView registerText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialRadioButton radioButtonFirst;
    public final MaterialRadioButton radioButtonSecond;
    public final MaterialRadioButton radioButtonThird;
    public final RadioGroup radioGroup;

    public final MotionLayout motionLayout;
    public FetchAbhaViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The implementation passes bindings slots in exactly this order: the first radio button
     * leads, and the toolbar and root MotionLayout come last.
     */
    public ActivityFetchAbhaBinding(Object object, View view,
                                    MaterialRadioButton radioButtonFirst, AppBarLayout appBarLayout,
                                    MaterialButton actionButton, MaterialTextView descriptionText,
                                    MaterialTextView subtitleText, MaterialTextView titleText,
                                    MaterialRadioButton radioButtonSecond, MaterialRadioButton radioButtonThird,
                                    RadioGroup radioGroup, MaterialTextView registerText,
                                    AppToolbarBinding appToolbar, MotionLayout motionLayout) {
        // There are two observed local fields. Id 0 is the included toolbar and id 1 is the view
        // model, matching m() in the implementation.
        super(object, view, 2);
        this.appBarLayout = appBarLayout;
        this.appToolbar = appToolbar;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioButtonThird = radioButtonThird;
        this.radioGroup = radioGroup;
        this.registerText = registerText;
        this.motionLayout = motionLayout;
    }

    public abstract void setViewModel(FetchAbhaViewModel viewModel);
}
