/*
 * Carries an AadhaarOtpFragment and a kind number, and on run acts on that fragment's progressBar
 * and binding. Both fields are read when run executes, not at construction. Kinds 1 to 7 have
 * identical bodies, so only the split between those kinds and all others changes behaviour.
 * Missing fields are reported through NullChecks by name, so run must execute after the fragment
 * has set them.
 */
package app.support;

import in.gov.torvolin.databinding.FragmentAadhaarBinding;

/** Dismisses the fragment's progress dialog; kind 0 and unknown kinds also re-enable the primary button. */
public final class ProgressRunnable implements Runnable {

  /**
   * Any value outside 1 to 7 takes the default path, whose body matches kind 0.
   */
  public final int kind;
  public final AadhaarOtpFragment fragment;

  public ProgressRunnable(AadhaarOtpFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        // The dialog is dismissed before the binding is checked, so a null binding still leaves
        // the dialog closed before failing.
        AadhaarOtpFragment fragment = this.fragment;
        CallbackAdapter progressBar = fragment.progressBar;
        if (progressBar != null) {
          progressBar.dismissDialog();
          FragmentAadhaarBinding binding = fragment.binding;
          if (binding != null) {
            binding.primaryButton.setEnabled(true);
            // The binding is read again before the second call; run returns normally only when
            // both reads are non-null.
            FragmentAadhaarBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
              currentBinding.primaryButton.setClickable(true);
              return;
            }
          }
        } else {
          NullChecks.throwUninitialized("progressBar");
          throw null;
        }
        // Reached only when a binding read was null; control falls through to the shared failure
        // after the switch.
        break;
      }
      case 1: {
        // Kinds 1 to 7 touch only the progress dialog and leave the button's state as it was.
        CallbackAdapter progressBar = this.fragment.progressBar;
        if (progressBar != null) {
          progressBar.dismissDialog();
          return;
        } else {
          NullChecks.throwUninitialized("progressBar");
          throw null;
        }
      }
      case 2: {
        CallbackAdapter progressBar = this.fragment.progressBar;
        if (progressBar != null) {
          progressBar.dismissDialog();
          return;
        } else {
          NullChecks.throwUninitialized("progressBar");
          throw null;
        }
      }
      case 3: {
        CallbackAdapter progressBar = this.fragment.progressBar;
        if (progressBar != null) {
          progressBar.dismissDialog();
          return;
        } else {
          NullChecks.throwUninitialized("progressBar");
          throw null;
        }
      }
      case 4: {
        CallbackAdapter progressBar = this.fragment.progressBar;
        if (progressBar != null) {
          progressBar.dismissDialog();
          return;
        } else {
          NullChecks.throwUninitialized("progressBar");
          throw null;
        }
      }
      case 5: {
        CallbackAdapter progressBar = this.fragment.progressBar;
        if (progressBar != null) {
          progressBar.dismissDialog();
          return;
        } else {
          NullChecks.throwUninitialized("progressBar");
          throw null;
        }
      }
      case 6: {
        CallbackAdapter progressBar = this.fragment.progressBar;
        if (progressBar != null) {
          progressBar.dismissDialog();
          return;
        } else {
          NullChecks.throwUninitialized("progressBar");
          throw null;
        }
      }
      case 7: {
        CallbackAdapter progressBar = this.fragment.progressBar;
        if (progressBar != null) {
          progressBar.dismissDialog();
          return;
        } else {
          NullChecks.throwUninitialized("progressBar");
          throw null;
        }
      }
      default: {
        AadhaarOtpFragment fragment = this.fragment;
        CallbackAdapter progressBar = fragment.progressBar;
        if (progressBar != null) {
          progressBar.dismissDialog();
          FragmentAadhaarBinding binding = fragment.binding;
          if (binding != null) {
            binding.primaryButton.setEnabled(true);
            FragmentAadhaarBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
              currentBinding.primaryButton.setClickable(true);
              return;
            }
          }
        } else {
          NullChecks.throwUninitialized("progressBar");
          throw null;
        }
        break;
      }
    }
    // Shared exit for kind 0 and the default branch when binding was null; the dialog has already
    // been dismissed by then.
    NullChecks.throwUninitialized("binding");
    throw null;
  }
}
