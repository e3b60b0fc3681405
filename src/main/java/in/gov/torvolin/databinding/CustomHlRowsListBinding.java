package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields and looks up nothing by ID.
 */
public final class CustomHlRowsListBinding implements ViewBinding {

}
