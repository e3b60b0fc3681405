/*
 * Holds typed references to the views of a health ID screen, plus a slot for the HealthIDViewModel
 * that feeds them, so callers use fields instead of looking views up. A concrete subclass finds
 * the views, passes every one of them through the constructor and implements setViewModel; this
 * class only stores what it is given. The toolbar is held as its own nested binding rather than as
 * a view, so its child views are reached through that object, while the remaining fields point at
 * plain views and Material widgets.
 */
package in.gov.torvolin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.gov.torvolin.utils.viewobjects.CustomScrollView;
import in.gov.torvolin.viewmodels.HealthIDViewModel;

/**
 * Abstract so that the subclass owns all update logic; the view fields are final, so every view
 * must already be found when this constructor runs and none can be filled in later.
 */
public abstract class ActivityGetYourHealthIdBinding extends ViewDataBinding {
    /**
     * Not final and never set in this class; it stays null until a subclass's setViewModel stores
     * a model, so anything reading it before then must handle null.
     */
    public HealthIDViewModel mViewModel;
    public final TextView firstTextView;
    public final CheckBox checkBox;
    public final CustomScrollView scrollView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText firstEditText;
    public final TextView fifthTextView;
    public final MaterialButton materialButton;
    public final LinearLayout firstLinearLayout;
    public final RelativeLayout relativeLayout;
    public final LinearLayout secondLinearLayout;
    public final TextInputEditText secondEditText;
    public final TextInputLayout secondInputLayout;
    public final LinearLayout thirdLinearLayout;
    public final LinearLayout fourthLinearLayout;
    public final LinearLayout fifthLinearLayout;
    public final LinearLayout sixthLinearLayout;
    public final LinearLayout seventhLinearLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputEditText thirdEditText;
    public final TextView sixthTextView;
    public final RadioGroup firstRadioGroup;
    public final LinearLayout eighthLinearLayout;
    public final TextView seventhTextView;
    public final RadioGroup secondRadioGroup;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final CircularRevealLinearLayout revealLayout;
    public final TextView eighthTextView;
    /**
     * An included layout held as a binding object; the toolbar's views are its own fields, not
     * fields of this class.
     */
    public final CustomToolbarBackImageBinding toolbar;
    public final TextView ninthTextView;

    /**
     * Each argument is stored unchanged in the field of the same name. The parameters are
     * positional and many share a type, so swapping two TextView, LinearLayout or RadioButton
     * arguments still compiles but binds the wrong view; the two radio buttons are held apart from
     * the two radio groups and nothing here ties them together.
     */
    public ActivityGetYourHealthIdBinding(Object bindingComponent, View view, TextView firstTextView, CheckBox checkBox, CustomScrollView scrollView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextInputLayout firstInputLayout, TextInputEditText firstEditText, TextView fifthTextView, MaterialButton materialButton, LinearLayout firstLinearLayout, RelativeLayout relativeLayout, LinearLayout secondLinearLayout, TextInputEditText secondEditText, TextInputLayout secondInputLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout, LinearLayout seventhLinearLayout, TextInputLayout thirdInputLayout, TextInputEditText thirdEditText, TextView sixthTextView, RadioGroup firstRadioGroup, LinearLayout eighthLinearLayout, TextView seventhTextView, RadioGroup secondRadioGroup, RadioButton firstRadioButton, RadioButton secondRadioButton, CircularRevealLinearLayout revealLayout, TextView eighthTextView, CustomToolbarBackImageBinding toolbar, TextView ninthTextView) {
        // The 1 tells ViewDataBinding how many observable fields the subclass may register for
        // change tracking; any registration id the subclass uses must be below this count.
        super(bindingComponent, view, 1);
        this.firstTextView = firstTextView;
        this.checkBox = checkBox;
        this.scrollView = scrollView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.firstInputLayout = firstInputLayout;
        this.firstEditText = firstEditText;
        this.fifthTextView = fifthTextView;
        this.materialButton = materialButton;
        this.firstLinearLayout = firstLinearLayout;
        this.relativeLayout = relativeLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.secondEditText = secondEditText;
        this.secondInputLayout = secondInputLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fifthLinearLayout = fifthLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.seventhLinearLayout = seventhLinearLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.thirdEditText = thirdEditText;
        this.sixthTextView = sixthTextView;
        this.firstRadioGroup = firstRadioGroup;
        this.eighthLinearLayout = eighthLinearLayout;
        this.seventhTextView = seventhTextView;
        this.secondRadioGroup = secondRadioGroup;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.revealLayout = revealLayout;
        this.eighthTextView = eighthTextView;
        this.toolbar = toolbar;
        this.ninthTextView = ninthTextView;
    }

    /**
     * Takes the model whose data this screen binds to; what gets refreshed and when is left to the
     * implementing subclass.
     */
    public abstract void setViewModel(HealthIDViewModel viewModel);
}
