package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields and binds no views by ID.
 */
public final class CustomHlHospital3Binding implements ViewBinding {

}
