/*
 * Abstract and memberless, so any subclass needs its own getRoot.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class CustomNomineeRelationshipChildBinding implements ViewBinding {

}
