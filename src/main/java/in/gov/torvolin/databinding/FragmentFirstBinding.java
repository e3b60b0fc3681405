package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no body. It declares ViewBinding but holds no views.
 */
public final class FragmentFirstBinding implements ViewBinding {
}
