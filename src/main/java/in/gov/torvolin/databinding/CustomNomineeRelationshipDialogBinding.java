/*
 * Has no fields or methods, so implementing getRoot falls to a subclass.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class CustomNomineeRelationshipDialogBinding implements ViewBinding {

}
