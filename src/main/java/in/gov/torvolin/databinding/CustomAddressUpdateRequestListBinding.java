/*
 * Adds nothing to ViewBinding and leaves getRoot for a subclass to implement.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class CustomAddressUpdateRequestListBinding implements ViewBinding {

}
