package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Carries no view references, so it exposes no layout views.
 */
public final class CustomAbhaTransferDialogBinding implements ViewBinding {

}
