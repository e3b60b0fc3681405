package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views of its own.
 */
public final class ActivityHealthLockerBinding
implements ViewBinding {
}
