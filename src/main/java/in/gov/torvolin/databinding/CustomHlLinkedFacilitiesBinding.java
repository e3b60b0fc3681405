package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references of its own to expose.
 */
public final class CustomHlLinkedFacilitiesBinding implements ViewBinding {

}
