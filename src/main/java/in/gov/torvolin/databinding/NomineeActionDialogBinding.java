/*
 * Abstract view-binding type with no members; subclasses must supply getRoot.
 */
package in.gov.torvolin.databinding;

import androidx.viewbinding.ViewBinding;

public abstract class NomineeActionDialogBinding implements ViewBinding {

}
