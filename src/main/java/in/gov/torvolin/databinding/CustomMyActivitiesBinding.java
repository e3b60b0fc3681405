/*
 * Declares nothing of its own, so getRoot is left to concrete subclasses.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class CustomMyActivitiesBinding implements ViewBinding {

}
