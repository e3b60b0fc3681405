package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Carries no view references of its own to expose.
 */
public final class CustomHealthListNewBinding implements ViewBinding {

}
