package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields; nothing here is looked up.
 */
public final class CustomHlHospital1Binding implements ViewBinding {

}
