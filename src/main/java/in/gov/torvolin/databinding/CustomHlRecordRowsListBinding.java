package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no fields, so it exposes no layout views.
 */
public final class CustomHlRecordRowsListBinding implements ViewBinding {

}
