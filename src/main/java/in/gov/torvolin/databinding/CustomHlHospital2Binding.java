package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no view references, so it exposes no views.
 */
public final class CustomHlHospital2Binding implements ViewBinding {

}
