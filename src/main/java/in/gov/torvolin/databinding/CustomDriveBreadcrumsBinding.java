/*
 * Empty abstract ViewBinding; a concrete subclass must provide getRoot.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class CustomDriveBreadcrumsBinding implements ViewBinding {

}
