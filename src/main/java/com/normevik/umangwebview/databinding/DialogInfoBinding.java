/*
 * Implements ViewBinding with no views; getRoot returns null.
 */
package com.normevik.umangwebview.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogInfoBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
