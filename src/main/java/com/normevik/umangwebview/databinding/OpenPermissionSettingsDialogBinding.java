/*
 * Implements ViewBinding with no views; getRoot returns null, so no root exists.
 */
package com.normevik.umangwebview.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class OpenPermissionSettingsDialogBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
