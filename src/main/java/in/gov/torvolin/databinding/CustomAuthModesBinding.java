package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields; it binds and looks up no views.
 */
public final class CustomAuthModesBinding implements ViewBinding {

}
