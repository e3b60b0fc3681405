package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no fields; callers get no views through it.
 */
public final class CustomHlChildLinkedFacBinding implements ViewBinding {

}
