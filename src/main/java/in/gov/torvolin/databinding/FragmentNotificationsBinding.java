package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views or fields of its own.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
}
