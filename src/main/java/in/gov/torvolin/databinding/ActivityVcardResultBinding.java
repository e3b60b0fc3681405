package in.gov.torvolin.databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ActivityVcardResultBindingImpl, as the data-binding build writes it: the bound views of its layout.
 */
public abstract class ActivityVcardResultBinding extends ViewDataBinding {
  public final TextView textView;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;
  public final TextView textView6;
  public final LinearLayout linearLayout;
  public final TextView textView7;
  public final TextView textView8;
  public final TextView textView9;
  public final TextView textView10;
  public final TextView textView11;
  public final TextView textView12;
  public final TextView textView13;
  public final TextView textView14;

  protected ActivityVcardResultBinding(Object bindingComponent, View root, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
    super(bindingComponent, root, 0);
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.linearLayout = linearLayout;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }
}
