/*
 * Abstract data-binding base for a two-button dialog, holding its title, content text, divider,
 * spacer and yes/no buttons. It observes no fields, and each view is stored exactly as the caller
 * passes it.
 */
package com.normevik.umangwebview.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CustomDialogViewBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public final AppCompatButton btnYes;

  public final AppCompatButton btnNo;

  public final AppCompatTextView contentText;

  public final View divider;

  public final Space space;

  public final AppCompatTextView txtTitle;

  public CustomDialogViewBinding(Object _bindingComponent, View _root,
      AppCompatButton btnYes, AppCompatButton btnNo, AppCompatTextView contentText, View divider,
      Space space, AppCompatTextView txtTitle) {
    // A local field count of 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.btnYes = btnYes;
    this.btnNo = btnNo;
    this.contentText = contentText;
    this.divider = divider;
    this.space = space;
    this.txtTitle = txtTitle;
  }

}
