package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * A plain ViewBinding with no dirty flags or view model; it declares no view fields.
 */
public final class ActivityBarCodeScannerBinding implements ViewBinding {

}
