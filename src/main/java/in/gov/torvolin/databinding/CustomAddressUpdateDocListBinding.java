/*
 * Abstract ViewBinding with no fields; subclasses must supply getRoot themselves.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class CustomAddressUpdateDocListBinding implements ViewBinding {

}
