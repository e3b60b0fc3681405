/*
 * Declares the view handles and view model slot for the welcome menu layout. It holds twelve
 * CircularRevealLinearLayout items, sixteen MaterialTextView labels, a CardView and a
 * ConstraintLayout. The constructor stores each view once in a public final field. mViewModel
 * stays mutable and is filled through the abstract setViewModel, which a subclass must implement
 * along with the binding passes inherited from ViewDataBinding.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

/**
 * Left abstract, so callers hold this type while a concrete subclass provides setViewModel and the
 * inherited abstract binding methods.
 */
public abstract class FragmentMenuBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Not final, so it can change after construction. It starts as null until something assigns
     * it, and nothing in this class does.
     */
    public WelcomeViewModel mViewModel;
    public final MaterialTextView menuText1;
    public final CircularRevealLinearLayout menuItem1;
    public final CircularRevealLinearLayout menuItem2;
    public final MaterialTextView menuText2;
    public final CircularRevealLinearLayout menuItem3;
    public final CircularRevealLinearLayout menuItem4;
    public final MaterialTextView menuText3;
    public final MaterialTextView menuText4;
    public final MaterialTextView menuText5;
    public final MaterialTextView menuText6;
    public final MaterialTextView menuText7;
    public final CircularRevealLinearLayout menuItem5;
    public final MaterialTextView menuText8;
    public final CircularRevealLinearLayout menuItem6;
    /**
     * The card and the constraint layout are the only fields that are not numbered items or
     * labels.
     */
    public final CardView menuCard;
    public final ConstraintLayout menuLayout;
    public final MaterialTextView menuText9;
    public final MaterialTextView menuText10;
    public final MaterialTextView menuText11;
    public final CircularRevealLinearLayout menuItem7;
    public final MaterialTextView menuText12;
    public final CircularRevealLinearLayout menuItem8;
    public final MaterialTextView menuText13;
    public final CircularRevealLinearLayout menuItem9;
    public final CircularRevealLinearLayout menuItem10;
    public final MaterialTextView menuText14;
    public final CircularRevealLinearLayout menuItem11;
    public final CircularRevealLinearLayout menuItem12;
    public final MaterialTextView menuText15;
    public final MaterialTextView menuText16;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes thirty-two parameters: the binding component, the root, then the thirty views in field
     * order. Items and labels are interleaved rather than grouped. Many arguments share the same
     * type, so each one must line up with its parameter by position, and a swap would compile
     * silently.
     */
    public FragmentMenuBinding(Object _bindingComponent, View _root
        , MaterialTextView menuText1
        , CircularRevealLinearLayout menuItem1
        , CircularRevealLinearLayout menuItem2
        , MaterialTextView menuText2
        , CircularRevealLinearLayout menuItem3
        , CircularRevealLinearLayout menuItem4
        , MaterialTextView menuText3
        , MaterialTextView menuText4
        , MaterialTextView menuText5
        , MaterialTextView menuText6
        , MaterialTextView menuText7
        , CircularRevealLinearLayout menuItem5
        , MaterialTextView menuText8
        , CircularRevealLinearLayout menuItem6
        , CardView menuCard
        , ConstraintLayout menuLayout
        , MaterialTextView menuText9
        , MaterialTextView menuText10
        , MaterialTextView menuText11
        , CircularRevealLinearLayout menuItem7
        , MaterialTextView menuText12
        , CircularRevealLinearLayout menuItem8
        , MaterialTextView menuText13
        , CircularRevealLinearLayout menuItem9
        , CircularRevealLinearLayout menuItem10
        , MaterialTextView menuText14
        , CircularRevealLinearLayout menuItem11
        , CircularRevealLinearLayout menuItem12
        , MaterialTextView menuText15
        , MaterialTextView menuText16
        ) {
        // 16 is the number of observed-field slots the base binding reserves for this layout,
        // unlike the 0 used by bindings that observe nothing.
        super(_bindingComponent, _root, 16);
        this.menuText1 = menuText1;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuText2 = menuText2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuText3 = menuText3;
        this.menuText4 = menuText4;
        this.menuText5 = menuText5;
        this.menuText6 = menuText6;
        this.menuText7 = menuText7;
        this.menuItem5 = menuItem5;
        this.menuText8 = menuText8;
        this.menuItem6 = menuItem6;
        this.menuCard = menuCard;
        this.menuLayout = menuLayout;
        this.menuText9 = menuText9;
        this.menuText10 = menuText10;
        this.menuText11 = menuText11;
        this.menuItem7 = menuItem7;
        this.menuText12 = menuText12;
        this.menuItem8 = menuItem8;
        this.menuText13 = menuText13;
        this.menuItem9 = menuItem9;
        this.menuItem10 = menuItem10;
        this.menuText14 = menuText14;
        this.menuItem11 = menuItem11;
        this.menuItem12 = menuItem12;
        this.menuText15 = menuText15;
        this.menuText16 = menuText16;
    }
    /**
     * Each subclass decides how the view model is stored and observed, since this class never
     * writes mViewModel itself.
     */
    public abstract void setViewModel(WelcomeViewModel ViewModel);

}
