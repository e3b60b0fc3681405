package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no view fields, so it exposes no layout views.
 */
public final class CustomErrorHlBinding implements ViewBinding {

}
