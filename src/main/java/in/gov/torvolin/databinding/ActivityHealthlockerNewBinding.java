package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views of its own.
 */
public final class ActivityHealthlockerNewBinding
implements ViewBinding {
}
