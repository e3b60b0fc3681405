package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views or fields; it only takes the ViewBinding type.
 */
public final class ActivityDynamicQrBinding implements ViewBinding {

}
