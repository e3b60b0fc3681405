/*
 * Abstract binding for the ABHA fetch screen that holds its views, the included toolbar binding
 * and a FetchAbhaViewModel reference set through setViewModel. Most views come in through the
 * constructor, but two are looked up by id from the root view. The static inflate helpers build
 * the binding from the activity_fetch_abha layout through DataBindingUtil.
 */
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

public abstract class ActivityFetchAbhaBinding extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputEditText aadhaarNumberInput;
  public final com.google.android.material.button.MaterialButton cancelButton;
    /**
     * Constant fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final AppBarLayout appBarLayout;
    /**
     * Binding of the included toolbar layout, held so its own bindings can be driven together with
     * this one.
     */
    public final AppToolbarBinding appBar;
    public final MaterialButton continueButton;
    public final MaterialTextView descriptionText;
    public final MaterialTextView registerText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialRadioButton radioButtonFirst;
    public final MaterialRadioButton radioButtonSecond;
    public final MaterialRadioButton radioButtonThird;
    public final RadioGroup rgCategory;

    public final MotionLayout motionLayout;
    /**
     * Current view model, written by the subclass's setViewModel and read on each binding pass.
     */
    public FetchAbhaViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityFetchAbhaBinding(Object object, View view,
                                    MaterialRadioButton radioButtonFirst, AppBarLayout appBarLayout,
                                    MaterialButton continueButton, MaterialTextView descriptionText,
                                    MaterialTextView subtitleText, MaterialTextView titleText,
                                    MaterialRadioButton radioButtonSecond, MaterialRadioButton radioButtonThird,
                                    RadioGroup rgCategory, MaterialTextView registerText,
                                    AppToolbarBinding appBar, MotionLayout motionLayout) {
        // The 2 reserves two observable slots, which the subclass uses for the toolbar binding and
        // the view model.
        super(object, view, 2);
    // These two views are found by id rather than passed in, and findViewById returns null when
    // the layout has no view with that id.
    this.aadhaarNumberInput = view.findViewById(com.torvolin.android.R.id.aadhaar_number_input);
    this.cancelButton = view.findViewById(com.torvolin.android.R.id.cancel_button);
        this.appBarLayout = appBarLayout;
        this.appBar = appBar;
        this.continueButton = continueButton;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioButtonThird = radioButtonThird;
        this.rgCategory = rgCategory;
        this.registerText = registerText;
        this.motionLayout = motionLayout;
    }

    public abstract void setViewModel(FetchAbhaViewModel viewModel);

  public static ActivityFetchAbhaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_fetch_abha, root, attachToRoot);
  }

  public static ActivityFetchAbhaBinding inflate(android.view.LayoutInflater inflater) {
    // Passes no parent and false, so the returned binding's root is left unattached.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.torvolin.android.R.layout.activity_fetch_abha, null, false);
  }
}
