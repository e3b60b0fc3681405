package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no fields; callers cannot reach any views through it.
 */
public final class CustomAddressUpdateDocListBinding implements ViewBinding {

}
