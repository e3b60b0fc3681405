package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no view references of its own to expose.
 */
public final class CustomAlertDialogBinding implements ViewBinding {

}
