/*
 * Abstract data-binding base for the app bar layout, holding its toolbar, header text and logo
 * image. Subclasses supply the binding logic.
 */
package com.normevik.umangwebview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppbarTorvolinViewBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final AppCompatTextView headerTxt;

  public final AppCompatImageView imgLogo;

  public AppbarTorvolinViewBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, AppCompatTextView headerTxt, AppCompatImageView imgLogo) {
    // A local field count of 0 means the binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.headerTxt = headerTxt;
    this.imgLogo = imgLogo;
  }

}
