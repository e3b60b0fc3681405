package in.gov.torvolin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding without holding any view, so nothing can be looked up through it.
 */
public final class FragmentHlDiscoveryBinding implements ViewBinding {

  // this binding keeps no root view
  @Override
  public View getRoot() {
    return null;
  }
}
